package app.ui.alerts;

import farm.soft.fieldsbase.screens.splah.SplashActivity;

import p.m_2;
import p.s.c.j;

public final class SplashStartAction extends j implements p.s.b.a {
    public final ActivityScope owner;

    @Override
    public Object invoke() {
        // Retries the splash refresh for the activity held by the owning ActivityScope.
        SplashActivity.onRetryRefresh(owner.splashActivity);
        return m_2.a;
    }

    public SplashStartAction(ActivityScope owner) {
        super(0);
        this.owner = owner;
    }

}
