package app.ui.alerts;

import k.w.v;

import p.m_2;
import p.s.c.j;

public final class ShowAlertAction extends j implements p.s.b.a {
    public final ActivityScope owner;

    @Override
    public Object invoke() {
        // Passes itself so the builders below can reach splashActivity through owner.
        v.b(owner.splashActivity, new NoInternetAlertShower(this));
        return m_2.a;
    }

    public ShowAlertAction(ActivityScope owner) {
        super(0);
        this.owner = owner;
    }
}
