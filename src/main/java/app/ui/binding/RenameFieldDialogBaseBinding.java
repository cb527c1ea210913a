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
 * Base for the rename dialog. mSecondText backs the name input (slot 1, mNoteInput) and mFirstText
 * the note input (mNameInput): the member names are swapped.
 */
public abstract class RenameFieldDialogBaseBinding extends ViewDataBinding {

    public String mSecondText;
    public String mFirstText;
    public final Button mRenameButton;
    public final TextView mTitleText;
    public final EditText mNameInput;
    public final EditText mNoteInput;
    public final TextView mCancelText;

    /**
     * The cast holds only if dialog_rename_field produces a RenameFieldDialogBaseBinding subtype.
     */
    public static RenameFieldDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttachedToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (RenameFieldDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_rename_field, viewGroup, isAttachedToRoot, bindingComponent);
    }

    public RenameFieldDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button renameButton, TextView titleText, EditText nameInput, EditText noteInput, TextView cancelText, TextView tvTitleNote, TextView tvNoteFieldHint, TextView tvColorField) {
        super(bindingComponent, root, localFieldCount);
        this.mRenameButton = renameButton;
        this.mTitleText = titleText;
        this.mNameInput = nameInput;
        this.mNoteInput = noteInput;
        this.mCancelText = cancelText;
    }

    /**
     * Implementations store the value and request a rebind.
     */
    public abstract void setNoteText(String secondText);

    public abstract void setNameText(String firstText);

    // The dialog's name and note (BR 25 is the name, as in SetNameDialogBindingImpl)
    public String getName() {
        return mSecondText;
    }

    public void setName(String name) {
        setNoteText(name);
    }

    public String getNote() {
        return mFirstText;
    }

    public void setNote(String note) {
        setNameText(note);
    }
}
