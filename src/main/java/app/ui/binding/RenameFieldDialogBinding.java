/*
 * Binds the rename dialog with two-way text for the name and note inputs. The setters store the
 * string, set a dirty bit and request a rebind. executeBindings reads and clears the bits under
 * the lock and pushes the stored strings into the inputs. Typed text flows back the other way
 * through the two watchers, which call the same setters. setVariable accepts id 25 for the name
 * and id 1 for the note.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

/**
 * Dirty bits: 1 = name text, 2 = note text, 4 = full rebind. The full bit also attaches the input
 * watchers.
 */
public class RenameFieldDialogBinding extends RenameFieldDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public androidx.databinding.InverseBindingListener mNoteWatcher;
    public androidx.databinding.InverseBindingListener mNameWatcher;
    /**
     * Replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 1 and 2 are the bound name and note inputs, found by tag
        // instead of by id.
        sViewsWithIds.put(ViewIds.title_tv, 3);
        sViewsWithIds.put(ViewIds.title_tv_field_note_dialog_et, 4);
        sViewsWithIds.put(ViewIds.tvBorderColorField, 5);
        sViewsWithIds.put(ViewIds.btnColorField, 6);
        sViewsWithIds.put(ViewIds.cancel_bt, 7);
        sViewsWithIds.put(ViewIds.rename_bt, 8);
    }

    public RenameFieldDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the tagged name and note inputs at 1 and 2, and the id-mapped
        // views at 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RenameFieldDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mRenameButton receives slot 6 and mSaveText receives slot 8, following the id table.
        // Zero observable slots are reserved because the strings are plain fields.
        super(bindingComponent, root, 0, (Button) bindings[6], (TextView) bindings[7], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // two-way binding: note input text flows back into the note property
        mNoteWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mNoteInput);
                RenameFieldDialogBinding binding = RenameFieldDialogBinding.this;
                if (binding != null) {
                    // Goes through setNoteText, so a typed note sets bit 2 and the rebind writes
                    // the same text back into the input.
                    binding.setNoteText(string);
                }
            }
        };
        // two-way binding: name input text flows back into the name property
        mNameWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mNameInput);
                RenameFieldDialogBinding binding = RenameFieldDialogBinding.this;
                if (binding != null) {
                    binding.setNameText(string);
                }
            }
        };
        // Clears the tag that mapBindings used to locate the note input.
        mNoteInput.setTag((Object) null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag((Object) null);
        mNameInput.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4, so the first executeBindings fills both inputs and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String secondText;
        String firstText;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during the view
            // updates sets its bit again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        secondText = this.mName;
        firstText = this.mNote;
        // Mask 6 means note changed or full rebind. After setNoteText alone the flags are 2: 2&6
        // pushes the note, 2&5 is 0 so the name is left alone, and 2&4 is 0 so no watchers are
        // re-attached.
        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNoteInput, firstText);
        }
        // Watchers are attached only on a full rebind, and invalidateAll is the only method here
        // that sets bit 4.
        if ((dirtyFlags & 4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNoteInput, null, null, null, this.mNoteWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNameInput, null, null, null, this.mNameWatcher);
        }
        // Mask 5 means the name changed or a full rebind: flags of 4 from invalidateAll give 4&5 =
        // 4, so the name is pushed after the watchers are attached.
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameInput, secondText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-String variable for either id throws ClassCastException at the cast.
        if (25 == variableId) { setNameText((String) variable); return true; }
        if (1 == variableId) { setNoteText((String) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNameText(String name) {
        // The value is stored before the bit is set, so the pass started by requestRebind reads
        // the new name.
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setNoteText(String note) {
        // Same order as setNameText, using bit 2 for the note.
        this.mNote = note;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
