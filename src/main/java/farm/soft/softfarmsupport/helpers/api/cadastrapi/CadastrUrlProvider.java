package farm.soft.softfarmsupport.helpers.api.cadastrapi;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Cadastral layers of one map; TileProjection gives a map tile's area. */
public class CadastrUrlProvider implements TileUrlProvider {
    public final GoogleMap map;

    public CadastrUrlProvider(GoogleMap map) {
        this.map = map;
    }

    /** One tile of the Web Mercator tile grid (x to the east, y to the south, 2^zoom tiles a side). */
    public class TileProjection {
        public final int tileSize, x, y, zoom;

        public TileProjection(int tileSize, int x, int y, int zoom) {
            this.tileSize = tileSize;
            this.x = x;
            this.y = y;
            this.zoom = zoom;
        }

        public LatLngBounds getTileBounds() {
            return new LatLngBounds(corner(x, y + 1), corner(x + 1, y));
        }

        private LatLng corner(int px, int py) {
            double n = Math.pow(2, zoom);
            return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / n)))), px / n * 360 - 180);
        }
    }
}
