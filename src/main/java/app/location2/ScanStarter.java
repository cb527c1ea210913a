/*
 * A zero-argument function that connects the helper first and then starts location updates with
 * the arguments false and 500, in that order, and returns Unit.
 */
package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanStarter extends Lambda implements Function0 {
    public final LocationHelper locationHelper;

    public ScanStarter(LocationHelper locationHelper) {
        super(0);
        this.locationHelper = locationHelper;
    }

    @Override
    public Object invoke() {
        this.locationHelper.ensureConnected();
        this.locationHelper.startLocationUpdates(false, 500L);
        return Unit.INSTANCE;
    }
}
