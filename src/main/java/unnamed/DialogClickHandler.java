/*
 * Handles the two answers of the ignore-accuracy dialog by changing the HandInputModel reached
 * through target. Kind 0 accepts: it sets ignoreAccuracy, clears the status text and notifies
 * observers. Kind 1 declines: it keeps waiting for accuracy and starts ShowIgnoreDialogAfterDelay
 * in the background through Anko doAsync.
 */
package unnamed;

import android.content.DialogInterface;

import app.torvavio.map.HandInputModel;
import app.torvavio.map.IgnoreAccuracyDialogAction;
import app.torvavio.map.ShowIgnoreDialogAfterDelay;

import org.jetbrains.anko.AsyncKt;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /* Selects which of the two dialog buttons this listener handles. */
    public final int kind;

    /**
     * Must be an IgnoreAccuracyDialogAction; owner.owner on it is the HandInputModel being
     * changed.
     */
    public final Object target;

    public DialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            HandInputModel handInputModel = ((IgnoreAccuracyDialogAction) this.target).owner.owner;
            handInputModel.ignoreAccuracy = true;
            handInputModel.statusText = "";
            // The fields are assigned before this notification, so observers read the updated
            // values.
            handInputModel.notifyPropertyChanged(0);
        } else if (i2 == 1) {
            HandInputModel handInputModel2 = ((IgnoreAccuracyDialogAction) this.target).owner.owner;
            handInputModel2.ignoreAccuracy = false;
            handInputModel2.waitingForAccuracy = true;
            // doAsync runs the task off the calling thread, so the click returns at once.
            AsyncKt.doAsync(handInputModel2, new ShowIgnoreDialogAfterDelay(handInputModel2));
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
