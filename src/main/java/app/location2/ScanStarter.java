package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanStarter extends Lambda implements Function0 {
    public final LocationHelper tracker;

    public ScanStarter(LocationHelper tracker) {
        super(0);
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        // The client is connected before the delayed start is requested.
        this.tracker.ensureConnected();
        this.tracker.startLocationUpdates(false, 500L);
        return Unit.INSTANCE;
    }
}
