/*
 * Calls SplashActivity's static onRetryRefresh with the activity held by its ActivityScope owner.
 * It does no thread switching, so it runs on the caller's thread.
 */
package app.ui.alerts;

import farm.soft.fieldsbase.screens.splah.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SplashStartAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ActivityScope owner;

    @Override
    public Object invoke() {
        SplashActivity.onRetryRefresh(owner.splashActivity);
        return Unit.INSTANCE;
    }

    public SplashStartAction(ActivityScope owner) {
        super(0);
        this.owner = owner;
    }

}
