package app.ui.alerts;

import android.content.DialogInterface;

import p.m_2;
import p.s.b.l_2;
import p.s.c.j;

public final class OkClickListener extends j implements l_2 {
    public final NoInternetDialogBuilder owner;

    @Override
    public Object invoke(Object o) {
        DialogInterface d = (DialogInterface) o;
        // Field measuring opens before the dialog is dismissed. The owner chain ends at the splash
        // activity.
        owner.owner.owner.owner.splashActivity.openTorvaVio();
        d.dismiss();
        return m_2.a;
    }

    public OkClickListener(NoInternetDialogBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
