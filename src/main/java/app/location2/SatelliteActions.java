package app.location2;

import app.field.contracts.ActionHandler;

import p.s.b.a;

public final class SatelliteActions implements ActionHandler {
    public final LocationHelper tracker;
    public final a action;

    public SatelliteActions(LocationHelper tracker, a action) {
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
