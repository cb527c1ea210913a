package app.ui.alerts;

import farm.soft.fieldsbase.screens.splah.SplashActivity;

/** What the splash screen's internet-check actions share. */
public final class ActivityScope {
    public final SplashActivity splashActivity;

    public ActivityScope(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
