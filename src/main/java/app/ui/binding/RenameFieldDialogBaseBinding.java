/*
 * Declares the rename dialog's views and its name and note strings. The public setName and setNote
 * go through the abstract setNameText and setNoteText, so a concrete binding can store the value,
 * mark its dirty bit and schedule a rebind. The getters return the stored fields directly. inflate
 * creates the binding for dialog_rename_field with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutRes;

/**
 * Base for the rename dialog. mName backs the name input (slot 1) and mNote the note input.
 */
public abstract class RenameFieldDialogBaseBinding extends ViewDataBinding {

    public String mName;
    public String mNote;
    public final Button mRenameButton;
    public final TextView mCancelText;
    public final EditText mNoteInput;
    public final EditText mNameInput;
    public final TextView mSaveText;

    public static RenameFieldDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttachedToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the inflated layout maps to a binding outside this
        // hierarchy.
        return (RenameFieldDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_rename_field, viewGroup, isAttachedToRoot, bindingComponent);
    }

    public RenameFieldDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button renameButton, TextView cancelText, EditText noteInput, EditText nameInput, TextView saveText, TextView titleTv, TextView titleTvFieldNoteDialogEt, TextView tvBorderColorField) {
        super(bindingComponent, root, localFieldCount);
        this.mRenameButton = renameButton;
        this.mCancelText = cancelText;
        this.mNoteInput = noteInput;
        this.mNameInput = nameInput;
        this.mSaveText = saveText;
    }

    public abstract void setNameText(String name);

    public abstract void setNoteText(String note);

    // The dialog's name and note (BR 25 is the name, as in SetNameDialogBindingImpl)
    public String getName() {
        // In RenameFieldDialogBinding this also reflects text typed into the name input, because
        // its watcher calls setNameText.
        return mName;
    }

    public void setName(String name) {
        setNameText(name);
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        setNoteText(note);
    }
}
