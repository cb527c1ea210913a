package app.ui.alerts;

import k.w.v;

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
        // A new dialog is built on every invocation. Nothing is kept between calls.
        s.b.a.b alert = (s.b.a.b) v.a(owner.owner.splashActivity, new NoInternetDialogBuilder(this));
        alert.a();
        return Unit.INSTANCE;
    }
}
