/*
 * Holds the field note dialog's close button, an edit contour button, the note text view and the
 * note string to show. inflate() builds the dialog layout through the default binding component.
 * Subclasses store the note and push it into the text view through setNote().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogFieldNoteBinding extends ViewDataBinding {

    /**
     * Written only through setNote(); a subclass reads it when it binds the views.
     */
    public String mNote;

    public final ImageView closeButton;

    public final TextView editContourButton;

    public final TextView noteText;

    public static DialogFieldNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_field_note, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public DialogFieldNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView closeButton, TextView editContourButton, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.editContourButton = editContourButton;
        this.noteText = noteText;
    }

    public abstract void setNote(String note);
}
