package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound variables. Its only dirty bit is 0x1, which the constructor sets through
 * e().
 */
public class CenteredToolbarLayoutBindingImpl extends app.ui.binding.CenteredToolbarBinding {

    public static final ViewDataBinding.e sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's call to e() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public CenteredToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
              , (Toolbar) ViewDataBinding.a(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    /**
     * Nothing is bound, so applying changes only clears the flags.
     */
    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Changes are pending while any dirty bit is set.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    /**
     * No observable fields are tracked, so no change is ever reported.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
