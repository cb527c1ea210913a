/*
 * Concrete two-way binding for the name dialog. setName and setNote store a value, set a dirty bit
 * and request a rebind. executeBindings then writes only the changed strings into the two edit
 * texts, while listeners installed on a full pass copy typed text back through the same setters.
 * Bit 0x1 means the name changed, 0x2 means the note changed, and 0x4 means a full invalidation,
 * which also installs the text watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SetNameDialogBindingImpl
        extends app.ui.binding.SetNameDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 8, slots 1 and 2 hold the name and note edits, and slot 0
        // holds the root, nine slots in all.
        sViewsWithIds.put(ViewIds.title_tv_field_name_dialog, 3);
        sViewsWithIds.put(ViewIds.title_tv_field_note_dialog, 4);
        sViewsWithIds.put(ViewIds.tvBorderColorFieldSave, 5);
        sViewsWithIds.put(ViewIds.btnColorFieldSave, 6);
        sViewsWithIds.put(ViewIds.bt_save_filed_name, 7);
        sViewsWithIds.put(ViewIds.bt_cancel_field_name, 8);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public SetNameDialogBindingImpl(@NonNull DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private SetNameDialogBindingImpl(DataBindingComponent component, View root, Object[] object_array) {
        // Arguments follow the base constructor's order, not slot order: cancel is slot 8, save is
        // 7, the colour button is 6, the edits are 1 and 2, and the three dropped text views are 3
        // to 5.
        super(component, root, 0, (TextView) object_array[8], (TextView) object_array[7],
                (Button) object_array[6], (EditText) object_array[1], (EditText) object_array[2],
                (TextView) object_array[3], (TextView) object_array[4],
                (TextView) object_array[5]);
        mDirtyFlags = -1L;
        etFieldName.setTag(null);
        this.etNoteFieldName.setTag(null);
        mboundView0 = (ConstraintLayout) object_array[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared in one locked step, so a setter that runs during the pass
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelGetNameAndroidDatabindingViewDataBindingSafeUnbox = mName;
        java.lang.String activityViewModelGetNote = mNote;
        // Example: after setName alone the snapshot is 0x1. 0x1 & 0x5 is nonzero, so the name is
        // written; 0x1 & 0x4 and 0x1 & 0x6 are zero, so the watchers and the note are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etFieldName, activityViewModelGetNameAndroidDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers are attached only when bit 0x4 is set, which the constructor's
            // invalidateAll does, not on every name or note change.
            TextViewBindingAdapter.setTextWatcher(this.etFieldName,
                    null,
                    null,
                    null,
                    etFieldNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNoteFieldName,
                    null,
                    null,
                    null,
                    etNoteFieldNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etNoteFieldName, activityViewModelGetNote);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     Marks all bindings dirty and requests a rebind.

     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, which drops any pending name and note bits; 0x4 alone
            // already passes both the 0x5 and 0x6 masks.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the note's property id, and setVariable sends that same id back to setNote.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) { setNote((String) variable); return true; }
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (25 == variableId) { setName((String) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object root, int fieldId) {
        return false;
    }

    // Two-way binding: copies the edited text back into the name variable
    public InverseBindingListener etFieldNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Passing the edit's text to setName sets bit 0x1 and schedules a rebind, so the next
            // pass calls setText on this view with the same string.
            final java.lang.String NameFromX = TextViewBindingAdapter.getTextString(etFieldName);
            final SetNameDialogBindingImpl binding = SetNameDialogBindingImpl.this;

            if (binding != null) {
                binding.setName(NameFromX);
            }
        }
    };
    // Two-way binding: copies the edited text back into the note variable
    public InverseBindingListener etNoteFieldNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final java.lang.String NoteFromX = TextViewBindingAdapter.getTextString(etNoteFieldName);
            final SetNameDialogBindingImpl binding = SetNameDialogBindingImpl.this;

            if (binding != null) {
                binding.setNote(NoteFromX);
            }
        }
    };
}
