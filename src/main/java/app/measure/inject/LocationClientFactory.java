/*
 * Dagger factory that creates a new LocationTracker on each get. It builds the tracker directly
 * from the FieldMeasureActivity held by the module instead of calling a module method, so separate
 * calls give separate trackers.
 */
package app.measure.inject;

import app.location.LocationTracker;

import dagger.internal.Preconditions;

public final class LocationClientFactory implements dagger.internal.Factory {

    public final MeasureModule module;

    @Override
    public Object get() {
        LocationTracker tracker = new LocationTracker(module.activity);
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }

    public LocationClientFactory(MeasureModule module) {
        this.module = module;
    }
}
