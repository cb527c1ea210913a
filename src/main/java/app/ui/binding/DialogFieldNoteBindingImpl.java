/*
 * Binds a note string into the field note dialog's text view. setNote(), or setVariable() with id
 * 1, stores the note, sets bit 0x1 and requests a rebind. executeBindings() later takes and clears
 * the flags under the lock and writes the stored note when either bit is set. The note view has no
 * table entry: mapBindings() places it at slot 1 from its layout tag, and the constructor clears
 * that tag afterward.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

public class DialogFieldNoteBindingImpl extends DialogFieldNoteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog_field_note, 2);
        sViewsWithIds.put(R.id.tv_edit_contour_menu, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: note changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public DialogFieldNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFieldNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setNote() that arrives during the pass
        // then sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The note is read after the lock is released, and a null note goes to setText()
        // unchanged.
        java.lang.String note = mNote;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, note);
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

    @Override
    public void invalidateAll() {
        // 0x2 falls inside the 0x3 mask in executeBindings(), so a full invalidation rewrites the note text.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the note variable's id and matches notifyPropertyChanged(1) in setNote(). Any
        // other id is rejected with false.
        if (1 == variableId) { setNote((String) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNote(String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind request is posted.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
