package app.ui.alerts;

import k.w.v;

import p.m_2;
import p.s.c.j;

public final class NoInternetAlertShower extends j implements p.s.b.a {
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
        return m_2.a;
    }
}
