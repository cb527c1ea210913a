/*
 * Posts NoInternetAlertShower to the splash activity's UI thread, so this can be invoked from a
 * background thread; it returns Unit without waiting for the alert.
 */
package app.ui.alerts;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowAlertAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ActivityScope owner;

    @Override
    public Object invoke() {
        AsyncKt.runOnUiThread(owner.splashActivity, new NoInternetAlertShower(this));
        return Unit.INSTANCE;
    }

    public ShowAlertAction(ActivityScope owner) {
        super(0);
        this.owner = owner;
    }
}
