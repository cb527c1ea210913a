package app.fileimport;

import com.google.android.gms.maps.GoogleMap;

import farm.soft.softfarmsupport.helpers.api.cadastrapi.CadastrUrlProvider;

import kotlin.LazyKt;

import q.b0;

/**
 * Holds six tile providers: three land types, each with and without names. The land type is sent
 * as landTypeNames exactly as written here.
 */
public final class MapLayerProviders {
   public final GoogleMap map;
   public final CadastrUrlProvider urlProvider;
   public final p.d httpClient;
   public final p.d landPlotsTileProviderWithNames;
   public final p.d landPlotsTileProviderWithoutNames;
   public final p.d neighborsPlotsTileProviderWithNames;
   public final p.d neighborsPlotsTileProviderWithoutNames;
   public final p.d technicalLossesTileProviderWithNames;
   public final p.d technicalLossesTileProviderWithoutNames;

   public static final b0 getHttpClient(MapLayerProviders owner) {
      // The value in httpClient must be a p.i, or this cast throws.
      return (b0) ((p.i) owner.httpClient).a();
   }

   public MapLayerProviders(GoogleMap map) {
      this.map = map;
      // Assigned before the provider suppliers, which read it whenever they run.
      this.urlProvider = new CadastrUrlProvider(this.map);
      this.httpClient = LazyKt.lazy(HttpClientFactory.INSTANCE);
      // true selects the wms-field-land-plot endpoint and false the polygon one. Every provider
      // shares this map, URL provider and client accessor.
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
