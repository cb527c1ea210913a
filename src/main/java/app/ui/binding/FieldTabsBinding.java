/*
 * Binds a tabbed screen layout whose root includes a centered toolbar layout and holds a tab strip
 * and a view pager. Construction maps the inflated views into four slots, hands the tab strip,
 * toolbar binding and pager to the superclass, then schedules a full rebind. mDirtyFlags tracks
 * what needs rebinding: bit 1 for the model slot, bit 2 for the toolbar slot and bit 4 for a full
 * rebind. The layout binds no expressions of its own, so a rebind only clears the flags and
 * forwards pending work to the included toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.bluetooth.dialog.BluetoothGpsPresenter;
import app.databinding.LayoutRes;
import app.databinding.ViewIds;

import com.google.android.material.tabs.TabLayout;

public class FieldTabsBinding extends TabsLayoutBinding {

    /**
     * Slot 0, the root, includes the toolbar layout as binding slot 1; the table is sized for four
     * slots to match the mapBindings call.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"centered_toolbar_layout"}, new int[] {1}, new int[] {LayoutRes.centered_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detailed_tabs, 2);
        sViewsWithIds.put(ViewIds.pager, 3);
    }

    public FieldTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four entries: the root at 0, the toolbar binding at 1, and the
        // id-mapped tab strip and pager at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FieldTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2, (TabLayout) bindings[2], (CenteredToolbarBinding) bindings[1], (ViewPager) bindings[3]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag((Object) null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar runs, so a change that arrives during the toolbar
        // pass sets a bit again and stays pending.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A toolbar change can still be pending even when this binding's own flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the included toolbar too, so a full rebind refreshes both bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                BluetoothGpsPresenter model = (BluetoothGpsPresenter) object;
                return onChangeModel(fieldId);
            case 1 :
                CenteredToolbarBinding toolbar = (CenteredToolbarBinding) object;
                return onChangeToolbar(fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
        }
        return false;
    }

    public final boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
        }
        return false;
    }
}
