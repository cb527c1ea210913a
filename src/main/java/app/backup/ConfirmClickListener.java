/*
 * Handles the two buttons of ConfirmMakeBackupDialog: index 0 runs the dialog's callback and then
 * dismisses the dialog, and index 1 only dismisses it.
 */
package app.backup;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    // 0: accept, 1: cancel
    public final int index;
    /**
     * Typed as Object, but both branches cast it to ConfirmMakeBackupDialog, so it must be one.
     */
    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                ((ConfirmMakeBackupDialog) this.owner).callback.invoke();
                ((ConfirmMakeBackupDialog) this.owner).dismiss();
                break;
            case 1:
                ((ConfirmMakeBackupDialog) this.owner).dismiss();
                break;
            default:
                throw null;
        }

    }

    public ConfirmClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
