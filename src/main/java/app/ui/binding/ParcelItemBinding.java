/*
 * Binds a parcel list item layout that has no variables. The constructor maps five slots, hands
 * the content text and the three action buttons to the superclass, and schedules a rebind. That
 * rebind only clears mDirtyFlags, and bit 1 is the sole full-rebind bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class ParcelItemBinding extends ToolbarIconsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(ViewIds.content_parcel, 1);
        sViewsWithIds.put(ViewIds.delete_button, 2);
        sViewsWithIds.put(ViewIds.star_button, 3);
        sViewsWithIds.put(ViewIds.share_button, 4);
    }

    public ParcelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ParcelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the share button from slot 4 before the star button from slot 3, so
        // its parameter order is content, delete, share, star.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can mark this binding dirty.
        return false;
    }
}
