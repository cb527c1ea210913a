package app.location2;

import app.field.contracts.ActionHandler;

import kotlin.jvm.functions.Function0;

public final class SatelliteActions implements ActionHandler {
    public final LocationHelper tracker;
    public final Function0 action;

    public SatelliteActions(LocationHelper tracker, Function0 action) {
        this.tracker = tracker;
        this.action = action;
    }

    @Override
    public void execute() {
        this.action.invoke();
    }

    @Override
    public void showError() {
        // Failure is reported as a null location. Nothing happens when no callback is registered.
        LocationHelper.LocationCallback callback = this.tracker.callback;
        if (callback != null) {
            callback.onLocationReceived(null);
        }
    }
}
