/*
 * Adapts LocationHelper callbacks to a location service binder: each received Location is passed
 * to the binder's Kotlin callback, and satellite status updates are dropped.
 */
package app.location;

import android.location.Location;

import app.location2.LocationHelper;

import farm.soft.softfarmsupport.helpers.location.service.SoftFarmLocationService;

import kotlin.jvm.functions.Function1;

public final class LocationCallbackAdapter implements LocationHelper.LocationCallback {
    public final SoftFarmLocationService.LocationBinder binder;

    public LocationCallbackAdapter(SoftFarmLocationService.LocationBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onLocationReceived(Location location) {
        // Read on every call, so reassigning binder.callback redirects later locations; a null
        // callback throws NullPointerException here.
        Function1 callback = this.binder.callback;
        callback.invoke(location);
    }

    /**
     * Changes in the satellite counts are ignored.
     */
    @Override
    public void onStatusChanged(int usedCount, int totalCount) {
    }
}
