/*
 * Builds and shows the no-internet alert on the splash activity. It runs on the UI thread, where
 * ShowAlertAction posts it, and reaches the activity through ShowAlertAction's ActivityScope
 * owner.
 */
package app.ui.alerts;

import org.jetbrains.anko.AndroidDialogsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoInternetAlertShower extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ShowAlertAction owner;

    public NoInternetAlertShower(ShowAlertAction owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidDialogsKt.alert(owner.owner.splashActivity, new NoInternetDialogBuilder(this)).show();
        return Unit.INSTANCE;
    }
}
