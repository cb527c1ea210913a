/*
 * Starts AppServer and runs the app from its launcher to the map screen, then prints what the map
 * holds. It seeds two fields only if the database has none. It prints the toolbar title and
 * camera, each polygon's colour and points, and each label's position with the field's name and
 * area. It then prints the number of tile overlays and stops the server.
 */
package farm.soft.fieldsbase;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvavio.map.MapRun;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import replacement.AppServer;

/** The start command (README): the app from its launcher to the map screen, printing what the map shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppServer server = AppServer.start(FieldsApp.getInstance());
        FieldsDao dao = FieldsApp.getInstance().getFieldsDataBase().fieldsDao();
        // Seeding only an empty database leaves fields that already exist to be printed as they
        // are.
        if (dao.getListAllSavedFields().isEmpty()) {
            MapRun.saveField("North", "by the river", 0xFF2196F3, 48.729, 32.679);
            MapRun.saveField("South", "", 0xFFE91E63, 48.715, 32.679);
        }
        FieldMeasureActivity screen = MapRun.start();
        GoogleMap map = screen.presenter.googleMap;
        System.out.println("Map screen \"" + screen.binding.toolbarLayout.toolbar.getTitle() + "\", camera at " + map.getCameraPosition().target + ", zoom " + map.getCameraPosition().zoom);
        for (Polygon p : map.getPolygons()) {
            // %08X prints the stroke's ARGB value as eight hex digits, so 0xFF2196F3 shows as
            // FF2196F3.
            System.out.printf("  polygon, border #%08X, %d points: %s%n", p.getStrokeColor(), p.getPoints().size(), p.getPoints());
        }
        for (Map.Entry<Marker, Long> label : MapRun.labels(screen).entrySet()) {
            Marker m = label.getKey();
            TorvaVioData field = dao.getTorvaVioDataById(label.getValue());
            // The printed name comes from the date column, where fields keep their names.
            System.out.printf("  label at %s: \"%s\" / \"%s %s\"%n", m.getPosition(), field.getDate(), field.getArea(),
                    screen.getString(app.databinding.StringRes.unit_area_text_name));
        }
        System.out.println("  " + map.getTileOverlays().size() + " cadastral tile layers (their tiles are served to a logged-in user)");
        server.stop();
    }
}
