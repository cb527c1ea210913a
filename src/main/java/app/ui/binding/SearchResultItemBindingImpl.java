/*
 * Concrete binding for a search result row, with no bound variables or observed fields.
 * mapBindings() fills a three-slot array with the root linear layout at 0, and with the result
 * text and show image at 1 and 2 from the static table. The constructor tags the root with this
 * binding and marks it dirty. executeBindings() then only clears the flags, and setVariable() and
 * onFieldChange() return false for any input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_output_tv, 1);
        sViewsWithIds.put(R.id.show_iv, 2);
    }

    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (TextView) bindings[1], (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the plain tag that mapBindings() reads. The keyed tag set below is a
        // separate tag, and it is the one that links the view back to this binding.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings() returns false.
        synchronized (this) {
            mDirtyFlags = 0;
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
        synchronized (this) {
            // Any nonzero value behaves the same: hasPendingBindings() only tests for nonzero,
            // and executeBindings() clears all bits.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
