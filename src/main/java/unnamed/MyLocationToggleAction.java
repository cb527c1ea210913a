/*
 * Switches the Google Maps my-location layer on or off. The map is reached through the mapHost of
 * the MyLocationController.Callback parent held in target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyLocationToggleAction extends Lambda implements Function0 {

    /* 0 disables the my-location layer, 1 enables it. */
    public final int kind;

    /**
     * Must be a MyLocationController.Callback whose parent.mapHost already holds a googleMap.
     */
    public final Object target;

    public MyLocationToggleAction(int i, Object action) {
        super(0);
        this.kind = i;
        this.target = action;
    }

    /**
     * Enabling the layer needs location permission; without it GoogleMap throws SecurityException.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((MyLocationController.Callback) this.target).parent.mapHost.googleMap.setMyLocationEnabled(false);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((MyLocationController.Callback) this.target).parent.mapHost.googleMap.setMyLocationEnabled(true);
            return Unit.INSTANCE;
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
