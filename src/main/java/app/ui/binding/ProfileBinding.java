package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

/**
 * Layout-only binding. It has no model, and executeBindings() only clears the flags, so no view is ever written.
 */
public class ProfileBinding extends ProfileBindingBase {
    // region Public properties
    public final ConstraintLayout rootLayout;
    // endregion

    // region Public static properties
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds only bit 0x1, set by invalidateAll(). executeBindings() clears it without binding anything.
     */
    public long dirtyFlags;
    // endregion

    // Binding slots of the views without a tag in the layout
    static {
        // Slots 1 to 20 must match the indices cast in the constructor and stay below the 21
        // passed there. Slot 0 is the root.
        viewIds.put(ViewIds.ll_caption_profile, 1);
        viewIds.put(ViewIds.iv_back_company_name, 2);
        viewIds.put(ViewIds.tv_profile_company_name, 3);
        viewIds.put(ViewIds.tvLoginFullName, 4);
        viewIds.put(ViewIds.tvProfileLogin, 5);
        viewIds.put(ViewIds.vLineFullName, 6);
        viewIds.put(ViewIds.tvAccountName, 7);
        viewIds.put(ViewIds.tvProfileEmail, 8);
        viewIds.put(ViewIds.vLineAccount, 9);
        viewIds.put(ViewIds.tvRoleName, 10);
        viewIds.put(ViewIds.tvProfileRole, 11);
        viewIds.put(ViewIds.vLineRole, 12);
        viewIds.put(ViewIds.tvBranchName, 13);
        viewIds.put(ViewIds.tvProfileBranch, 14);
        viewIds.put(ViewIds.vLineBranch, 15);
        viewIds.put(ViewIds.tvGeozone, 16);
        viewIds.put(ViewIds.vLineGeozone, 17);
        viewIds.put(ViewIds.rv_profile_geozone, 18);
        viewIds.put(ViewIds.vLineExit, 19);
        viewIds.put(ViewIds.llProfileLogout, 20);
    }

    // region Constructors
    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewIds));
    }

    protected ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bindings[2] is
        // backCompanyName, and bindings[1] fills the rootLayout parameter that the base drops.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (android.widget.LinearLayout) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[18],
            (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[10], (android.view.View) bindings[9],
            (android.view.View) bindings[15], (android.view.View) bindings[19],
            (android.view.View) bindings[6], (android.view.View) bindings[17],
            (android.view.View) bindings[12]);
        // invalidateAll() below overwrites this with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Keyed tag that holds this binding on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // endregion

    // region Public overridden methods
    @Override
    public void executeBindings() {
        // There are no values to push, so a pass only marks the binding clean, after which hasPendingBindings()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Nothing is observed, so every field change is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion
}
