/*
 * Adapts a Function0 to the ActionHandler contract. execute runs the stored action. showError
 * reports the failure by sending a null location to the helper's callback, and does nothing when
 * no callback is set.
 */
package app.location2;

import app.field.contracts.ActionHandler;

import kotlin.jvm.functions.Function0;

public final class SatelliteActions implements ActionHandler {
    public final LocationHelper locationHelper;
    public final Function0 action;

    public SatelliteActions(LocationHelper locationHelper, Function0 action) {
        this.locationHelper = locationHelper;
        this.action = action;
    }

    @Override
    public void execute() {
        this.action.invoke();
    }

    @Override
    public void showError() {
        LocationHelper.LocationCallback callback = this.locationHelper.callback;
        if (callback != null) {
            callback.onLocationReceived(null);
        }
    }
}
