/*
 * Serves Google Maps tile requests with cadastral land-plot images fetched over HTTP. getTile
 * looks the tile up in a TileCache and builds a WMS GetMap URL from the tile's Web Mercator
 * bounds, the land type and a fresh access token. It downloads the PNG bytes with OkHttp and
 * passes them back through the cache. buildTileUrl takes the bounds from CadastrUrlProvider's tile
 * projection and converts the corners with toMercator.
 */
package app.fileimport;

import app.core.util.TileCache;
import app.logging.EventLog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.api.ApiCore;
import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.api.cadastrapi.CadastrUrlProvider;
import farm.soft.softfarmsupport.helpers.api.cadastrapi.TileUrlProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.jetbrains.anko.AsyncKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches 256x256 cadastral WMS tiles for one land type. A failed request or any exception yields
 * null, so the tile is asked for again later, and raises retryCount.
 */
public final class LandPlotTileProvider implements TileProvider {
   /**
    * Used to build the CadastrUrlProvider whose TileProjection gives each tile's lat/lng bounds.
    */
   public final GoogleMap map;
   /**
    * Created per provider in the constructor; getTile both takes the key from it and hands the
    * downloaded bytes back to it.
    */
   public final TileCache tileCache;
   /**
    * Four %f slots for minX, minY, maxX, maxY; it is formatted with Locale.US so decimals use a
    * dot and cannot clash with the comma separators.
    */
   public final String bboxFormat;
   public final OkHttpClient client;
   /**
    * Appended as it stands as the landTypeNames query value, such as "Technical losses" from
    * MapLayerProviders.
    */
   public final String fieldType;
   public final boolean withNames;
   /**
    * Raised on the UI thread after each failed getTile and held at 5 once it gets there.
    */
   public int retryCount;
   /**
    * Asked for a token each time buildTileUrl runs, which is once per tile request.
    */
   public AuthHelper authHelper;

   @Override
   public Tile getTile(int x, int y, int zoom) {
      try {
         // The cache returns a key and an entry; the URL is built from the returned key rather
         // than straight from x, y and zoom.
         Pair pair = this.tileCache.get(new TileCache.TileKey(x, y, zoom));
         TileCache.TileKey tileKey = (TileCache.TileKey) pair.getFirst();
         TileCache.TileEntry tileEntry = (TileCache.TileEntry) pair.getSecond();
         URL url = this.buildTileUrl((int) tileKey.x, (int) tileKey.y, (int) tileKey.z);
         OkHttpClient client = this.client;
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(url);
         Request request = requestBuilder.build();
         InputStream inputStream = null;
         Response response = null;
         if (client != null) {
            // With a null client no request is made, and an empty body goes to the tile cache.
            response = client.newCall(request).execute();
         }

         // A failed response is logged and rejected; its body is not made into a tile.
         if (response == null || !response.isSuccessful()) {
            EventLog.log(String.valueOf(response != null ? response.message() : null));
            EventLog.log(String.valueOf(response != null ? response.body() : null));
            EventLog.log(String.valueOf(response != null ? response.body() : null));
            if (response != null) {
               response.close();
               // The response is closed first, which releases the connection before the exception
               // jumps to the catch below.
               throw new IOException("Tile request failed with HTTP " + response.code());
            }
         }

         if (response != null) {
            ResponseBody body = response.body();
            if (body != null) {
               inputStream = body.byteStream();
            }
         }

         ByteArrayOutputStream os = new ByteArrayOutputStream();
         if (inputStream != null) {
            // Copies the body in 4096-byte chunks until read returns -1; a missing body leaves os
            // empty.
            byte[] buffer = new byte[4096];
            int read;

            while (-1 != (read = inputStream.read(buffer))) {
               os.write(buffer, 0, read);
            }
         }
         if (response != null) {
            response.close();
         }

         byte[] bitmap = os.toByteArray();
         // The tile is built from whatever storeOrReuse returns for this entry and the downloaded
         // bytes.
         byte[] tileData = this.tileCache.storeOrReuse(tileEntry, bitmap);
         return new Tile(256, 256, tileData);
      } catch (Exception e) {
         // retryCount is changed only here, and only on the UI thread, through
         // RetryIncrementAction.
         AsyncKt.runOnUiThread(this, new RetryIncrementAction());
         e.printStackTrace();
         // No tile for now: the map asks for it again later.
         return null;
      }
   }

   /**
    * Precondition: authHelper must give a token. If getValidToken throws, the exception leaves
    * this method and getTile's catch returns null.
    */
   public final URL buildTileUrl(int x, int y, int zoom) throws MalformedURLException {
      // Lat/lng bounds of the 256-pixel tile at x, y and zoom.
      LatLngBounds tileBounds = new CadastrUrlProvider(this.map).new TileProjection(256, x, y, zoom).getTileBounds();
      Pair<Double, Double> southWest = this.toMercator(tileBounds.southwest);
      Pair<Double, Double> northEast = this.toMercator(tileBounds.northeast);
      CollectionsKt.listOf(new Double[]{southWest.getFirst(), southWest.getSecond(), northEast.getFirst(), northEast.getSecond()});

      // This fallback URL is returned only if formatting the bbox or building the real URL below
      // throws.
      URL mapUrl = new URL(ApiCore.getWmsUrl() + "?tiled=true&LAYERS=garronex&STYLES=&FORMAT=image%2Fpng&TRANSPARENT=true&SERVICE=WMS&VERSION=1.1.1&REQUEST=GetMap&SRS=EPSG%3A900913&BBOX=3637791.0486965,6221974.1004988,3638402.5449227,6222585.596725&WIDTH=256&HEIGHT=256\n");
      // withNames picks the endpoint: true gives the plain land-plot layer, false the polygon one.
      String urlBase = (withNames) ? "cadastral/land-plot/wms-field-land-plot?access_token=" : "cadastral/land-plot/wms-field-land-plot-polygon?access_token=";

      EventLog.log("Get token");
      String token = authHelper.getValidToken();
      String landTypeParam = "&landTypeNames=" + fieldType;
      try {
         // Example: corners (0, 0) and (20037508.34, 20037508.34) format as
         // 0.000000,0.000000,20037508.340000,20037508.340000.
         String bbox = String.format(Locale.US, bboxFormat, southWest.getFirst(), southWest.getSecond(), northEast.getFirst(), northEast.getSecond());
         mapUrl = new URL(
                 ApiCore.getBaseUrl() +
                         urlBase +
                         token +
                         "&LAYERS=cadastral_land_plot_doc&STYLE=&FORMAT=image/png&TRANSPARENT=TRUE&SERVICE=WMS&VERSION=1.3.0&SRS=EPSG:900913&BBOX=" +
                         bbox +
                         "&WIDTH=256&HEIGHT=256&REQUEST=GetMap&cadastralNumber=&organizationBranchId=&groupType=&groupIds=" +
                         landTypeParam
         );

      } catch (Exception e) {
         // The error is only logged, and the fallback URL is then returned.
         EventLog.log("URL EXC  =   " + e);
      }
      return mapUrl;
   }

   // Web Mercator (EPSG:900913) coordinates of the point
   public final Pair<Double, Double> toMercator(LatLng latLng) {
      // Longitude scales linearly: 180 degrees gives 180 × 20037508.34 / 180 = 20037508.34 metres,
      // the edge of the projected square.
      double lonMercator = latLng.longitude * 2.003750834E07;
      double degrees = 180;
      // Latitude uses ln(tan((90 + lat)·π/360)), turns radians into degrees by dividing by π/180,
      // then scales like longitude; latitude 0 gives ln(tan(π/4)) = 0, and values near ±90 grow
      // without bound.
      double latMercator = Math.log(Math.tan((90 + latLng.latitude) * Math.PI / 360)) / 0.017453292519943295D * 2.003750834E07 / degrees;
      return new Pair<>(lonMercator / degrees, latMercator);
   }

   /**
    * Each provider builds its own TileCache and its own AuthHelper from the app instance, so
    * caches and token helpers are not shared between providers.
    */
   public LandPlotTileProvider(GoogleMap map, OkHttpClient client, TileUrlProvider urlProvider, String fieldTypeParam, boolean withNames) {
      this.map = map;
      this.client = client;
      this.fieldType = fieldTypeParam;
      this.withNames = withNames;
      this.tileCache = new TileCache(0L, null, 3);
      this.bboxFormat = "%f,%f,%f,%f";
      this.authHelper = new AuthHelper(null, FieldsApp.Companion.getInstance());
   }

   /**
    * Posted to the UI thread from getTile's catch; it increments retryCount up to 5 and leaves it
    * there.
    */
   private final class RetryIncrementAction extends Lambda implements kotlin.jvm.functions.Function0 {
      RetryIncrementAction() {
         super(0);
      }

      @Override
      public Object invoke() {
         if (LandPlotTileProvider.this.retryCount < 5) {
            LandPlotTileProvider.this.retryCount = LandPlotTileProvider.this.retryCount + 1;
         }

         return Unit.INSTANCE;
      }
   }
}
