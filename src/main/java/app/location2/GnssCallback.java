/*
 * Turns GNSS status updates into a count of satellites used in the fix plus a total, and passes
 * both to the owning helper's callback. Nothing is reported on SDK levels below N. A null status
 * gives a total of -1.
 */
package app.location2;

import android.annotation.SuppressLint;
import android.location.GnssStatus;
import android.os.Build;

public final class GnssCallback extends GnssStatus.Callback {
    public final LocationHelper owner;

    @Override
    @SuppressLint({"NewApi"})
    public void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        super.onSatelliteStatusChanged(gnssStatus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A total of -1 marks a missing status. The loop is then skipped, and the callback
            // receives (0, -1).
            int total = -1;
            if (gnssStatus != null) {
                total = gnssStatus.getSatelliteCount();
            }
            // count serves as the loop index first and is reused as the used-in-fix result below.
            // For example, with total 3, indices 0 to 3 are probed, and count ends as the number
            // that reported true.
            int count = 0;
            int used = 0;
            if (total >= 0) {
                // The index past the last satellite is also probed; any error it raises is ignored
                while (true) {
                    try {
                        int i;
                        if (gnssStatus != null && gnssStatus.usedInFix(count)) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            used++;
                        }
                    } catch (Exception unused) {
                    }
                    if (count == total) {
                        break;
                    }
                    count++;
                }
                count = used;
            }
            // The callback is read from the owner on every update. When it is null, the update is
            // dropped.
            LocationHelper.LocationCallback callback = this.owner.callback;
            if (callback != null) {
                callback.onStatusChanged(count, total);
            }
        }
    }

    public GnssCallback(LocationHelper owner) {
        this.owner = owner;
    }
}
