/*
 * Reports satellite usage for the older GpsStatus listener. On each event it re-reads the status
 * from the owner's location manager, counts every listed satellite and those used in the fix, and
 * passes (used, total) to the owner's callback when one is set.
 */
package app.location2;

import android.annotation.SuppressLint;
import android.location.GpsSatellite;
import android.location.GpsStatus;

import kotlin.jvm.internal.Intrinsics;

public final class GpsCallback implements GpsStatus.Listener {
    public final LocationHelper owner;

    @Override
    @SuppressLint({"MissingPermission"})
    public void onGpsStatusChanged(int event) {
        GpsStatus gpsStatus = this.owner.locationManager.getGpsStatus(null);
        // A null status stops the method with an exception before any counting is done.
        Intrinsics.checkNotNullExpressionValue(gpsStatus, "gpsStatus");
        int total = 0;
        int used = 0;
        for (GpsSatellite satellite : gpsStatus.getSatellites()) {
            total++;
            if (satellite.usedInFix()) {
                used++;
            }
        }
        LocationHelper.LocationCallback callback = this.owner.callback;
        if (callback != null) {
            callback.onStatusChanged(used, total);
        }
    }

    public GpsCallback(LocationHelper owner) {
        this.owner = owner;
    }
}
