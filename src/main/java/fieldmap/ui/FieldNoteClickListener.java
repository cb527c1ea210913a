/*
 * Handles both FieldNoteDialog buttons by index. Index 0, the close button, only dismisses. Index
 * 1, the edit-contour button, runs the dialog's callback first and then dismisses.
 */
package fieldmap.ui;

import android.view.View;

public final class FieldNoteClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int which = this.index;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            FieldNoteDialog fieldNoteDialog = (FieldNoteDialog) this.dialog;
            fieldNoteDialog.callback.invoke();
            ((FieldNoteDialog) this.dialog).dismiss();
            return;
        }
        ((FieldNoteDialog) this.dialog).dismiss();
    }

    public FieldNoteClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
