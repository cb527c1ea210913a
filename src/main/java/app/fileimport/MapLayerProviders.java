/*
 * Holds the cadastral tile providers for one GoogleMap: three land types ("field", "Neighbors",
 * "Technical losses"), each with a names and a no-names variant. Every provider and the
 * OkHttpClient are created lazily on the first getValue, and all six share the one client through
 * getHttpClient. Kotlin's lazy uses its default synchronized mode here, so each value is built at
 * most once even if several threads read it first.
 */
package app.fileimport;

import com.google.android.gms.maps.GoogleMap;

import farm.soft.softfarmsupport.helpers.api.cadastrapi.CadastrUrlProvider;

import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class MapLayerProviders {
   public final GoogleMap map;
   public final CadastrUrlProvider urlProvider;
   /**
    * Built by HttpClientFactory on first read, which the first provider created brings about.
    */
   public final kotlin.Lazy httpClient;
   public final kotlin.Lazy landPlotsTileProviderWithNames;
   public final kotlin.Lazy landPlotsTileProviderWithoutNames;
   public final kotlin.Lazy neighborsPlotsTileProviderWithNames;
   public final kotlin.Lazy neighborsPlotsTileProviderWithoutNames;
   public final kotlin.Lazy technicalLossesTileProviderWithNames;
   public final kotlin.Lazy technicalLossesTileProviderWithoutNames;

   /**
    * Static accessor that the provider initializers call; its first read creates the client.
    */
   public static final OkHttpClient getHttpClient(MapLayerProviders owner) {
      return (OkHttpClient) owner.httpClient.getValue();
   }

   public MapLayerProviders(GoogleMap map) {
      this.map = map;
      this.urlProvider = new CadastrUrlProvider(this.map);
      this.httpClient = LazyKt.lazy(HttpClientFactory.INSTANCE);
      // The fourth argument becomes the landTypeNames value in every tile URL, and the fifth
      // chooses the endpoint.
      this.landPlotsTileProviderWithNames = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
         @Override
         public Object invoke() {
            return new LandPlotTileProvider(map, MapLayerProviders.getHttpClient(MapLayerProviders.this), urlProvider, "field", true);
         }
      });
      this.landPlotsTileProviderWithoutNames = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
         @Override
         public Object invoke() {
            return new LandPlotTileProvider(map, MapLayerProviders.getHttpClient(MapLayerProviders.this), urlProvider, "field", false);
         }
      });
      this.neighborsPlotsTileProviderWithNames = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
         @Override
         public Object invoke() {
            return new LandPlotTileProvider(map, MapLayerProviders.getHttpClient(MapLayerProviders.this), urlProvider, "Neighbors", true);
         }
      });
      this.neighborsPlotsTileProviderWithoutNames = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
         @Override
         public Object invoke() {
            return new LandPlotTileProvider(map, MapLayerProviders.getHttpClient(MapLayerProviders.this), urlProvider, "Neighbors", false);
         }
      });
      this.technicalLossesTileProviderWithNames = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
         @Override
         public Object invoke() {
            return new LandPlotTileProvider(map, MapLayerProviders.getHttpClient(MapLayerProviders.this), urlProvider, "Technical losses", true);
         }
      });
      this.technicalLossesTileProviderWithoutNames = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
         @Override
         public Object invoke() {
            return new LandPlotTileProvider(map, MapLayerProviders.getHttpClient(MapLayerProviders.this), urlProvider, "Technical losses", false);
         }
      });
   }
}
