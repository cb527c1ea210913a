/*
 * Holds the measurement-related providers, each built from the single MeasureModule that a
 * ComponentBuilder carries. Three factories are wrapped in DoubleCheck and one in SingleCheck, so
 * each provider keeps the first instance it produces. DoubleCheck also locks during that first
 * creation across threads. SingleCheck does not lock, so concurrent first calls may run its
 * factory more than once.
 */
package app.injection;

import app.measure.inject.CorrectorFactory;
import app.measure.inject.LocationClientFactory;
import app.measure.inject.LocationRepositoryFactory;
import app.measure.inject.MeasureModelFactory;
import app.measure.inject.MeasureModule;

import app.field.contracts.Tagged;
import app.field.map.MeasureListener;
import app.torvavio.map.CorrectorViewModel;

import app.di.AppComponent;
import dagger.internal.DoubleCheck;

import app.satellite.SatelliteSource;

public final class AppComponentImpl implements AppComponent {
    public javax.inject.Provider<MeasureListener> measureListenerProvider;
    public javax.inject.Provider<SatelliteSource> satelliteSourceProvider;
    public javax.inject.Provider<CorrectorViewModel> correctorViewModelProvider;
    public MeasureModule measureModule;
    public javax.inject.Provider<Tagged> taggedProvider;

    public static final class ComponentBuilder {
        /**
         * This must be set before the component is constructed. The constructor passes whatever it
         * holds, null included, unchanged to all four factories.
         */
        public MeasureModule measureModule;

        public ComponentBuilder(ComponentMarker marker) {
        }
    }

    /**
     * builder.measureModule is read only here. Later changes to the builder do not reach this component.
     */
    public AppComponentImpl(ComponentBuilder builder, ComponentMarker marker) {
        this.measureListenerProvider = DoubleCheck.provider(new CorrectorFactory(builder.measureModule));
        this.satelliteSourceProvider = DoubleCheck.provider(new LocationClientFactory(builder.measureModule));
        this.correctorViewModelProvider = DoubleCheck.provider(new MeasureModelFactory(builder.measureModule));
        // The module is stored directly as well as passed to the factories, so this field and the
        // factories refer to the same module object.
        this.measureModule = builder.measureModule;
        // This provider is wrapped with SingleCheck, unlike the three above, which use DoubleCheck.
        this.taggedProvider = dagger.internal.SingleCheck.provider(new LocationRepositoryFactory(builder.measureModule));
    }
}
