/*
 * Relays a click on a confirm-dialog button. Action 0 passes true and action 1 passes false to the
 * owner's onResult, then closes the dialog. Any other action throws a NullPointerException, and an
 * owner that is not a ConfirmOverrideDialog fails the cast.
 */
package app.fields.kml;

import android.view.View;

public final class ButtonListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            // The callback runs before dismiss, while the dialog is still attached.
            case 0:
                ((ConfirmOverrideDialog)this.owner).onResult.invoke(true);
                ((ConfirmOverrideDialog)this.owner).dismiss();
                break;
            case 1:
                ((ConfirmOverrideDialog)this.owner).onResult.invoke(false);
                ((ConfirmOverrideDialog)this.owner).dismiss();
                break;
            default:
                throw null;
        }

    }

    public ButtonListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
