/*
 * Binds the measuring layout's views into MainBinding's slots and ties them to a HandInputModel
 * presenter. The constructor gathers the views into a 21-slot array with mapBindings and hands
 * them to the base constructor. It then clears the view tags, tags the root and invalidates
 * everything. Setting the presenter, or any change reported by it, sets a dirty bit and requests a
 * rebind. executeBindings clears the flags, wires one shared Clicks listener and the close button,
 * binds three texts, and runs both included bindings. mDirtyFlags is only touched under the
 * binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.LayoutRes;
import app.databinding.ViewIds;
import app.torvavio.map.HandInputModel;
import farm.soft.softfarmsupport.helpers.ux.custominfowindowwithbuttons.MapWrapperLayout;

/**
 * Binding of activity_field_measure: the presenter's texts and the measuring buttons. Slot 1 is the
 * toolbar include, slot 2 the profile menu include; the layout leaves out MainBinding's other views.
 */
public class MeasureFragmentBinding extends MainBinding {
    /**
     * The size is one past the highest index read in the constructor, b[20].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The profile include sits inside the view at index 0 (the drawer) and its binding lands
        // in b[2]; the toolbar include sits inside index 3 and lands in b[1].
        sIncludes.setIncludes(0, new String[]{"profile_fragment_layout"}, new int[]{2}, new int[]{LayoutRes.profile_fragment_layout});
        sIncludes.setIncludes(3, new String[]{"centered_toolbar_layout"}, new int[]{1}, new int[]{LayoutRes.centered_toolbar_layout});
        // Views with ids but no expressions are found by id and stored at these indexes; for
        // example, the progress bar becomes b[16].
        sViewsWithIds.put(ViewIds.map_wrapper, 4);
        sViewsWithIds.put(ViewIds.progressBar, 16);
        sViewsWithIds.put(ViewIds.cl_measure_info, 18);
        sViewsWithIds.put(ViewIds.ll_undo_fab, 19);
    }

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidation; executeBindings binds the same
     * way for either and clears both.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first bind that has a presenter and reused afterwards; only its presenter
     * field is replaced.
     */
    public Clicks clicks;

    public MeasureFragmentBinding(DataBindingComponent component, View root) {
        // mapBindings fills the 21 slots from root's hierarchy using sIncludes and sViewsWithIds;
        // a slot with no matching view stays null.
        this(component, root, mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    private MeasureFragmentBinding(DataBindingComponent component, View root, Object[] b) {
        // Each null is a MainBinding view this layout lacks, so code holding a MainBinding cannot
        // assume every view exists; the casts fix which index holds which view type.
        super(component, root, 1, (AdView) b[17], null, null, null, null, null, null, null, null,
                (TextView) b[7], (DrawerLayout) b[0], null, null, null, (FloatingActionButton) b[10],
                (FloatingActionButton) b[9], (FloatingActionButton) b[8], null, (FloatingActionButton) b[11],
                null, null, (ImageButton) b[12], null, (ImageButton) b[14], (ItemDetailBaseBinding) b[2],
                null, (ImageButton) b[15], null, (LinearLayout) b[19], null, null, null, null, null, null, null,
                null, null, (ConstraintLayout) b[3], (MapWrapperLayout) b[4], null, null, (ConstraintLayout) b[18],
                (ProgressBar) b[16], (TextView) b[5], (TextView) b[6], (CenteredToolbarBinding) b[1],
                null, null, null, null, null, null, (TextView) b[20], null, null, (ImageButton) b[13], null);
        // Included bindings in the array are not Views and are skipped; only real views have the
        // tags mapBindings used cleared.
        for (Object view : b) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the super call has set toolbarLayout and itemDetail, which invalidateAll
        // uses.
        invalidateAll();
    }

    @Override
    public void setPresenter(HandInputModel presenter) {
        // Registering the presenter as local field 0 routes its change notifications to
        // onFieldChange; a later presenter replaces this registration.
        updateRegistration(0, presenter);
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set by variable id; mPresenter is set only through setPresenter.
        return false;
    }

    /** Any change of the presenter rebinds its texts. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        HandInputModel presenter;
        synchronized (this) {
            // Clearing the flags and reading the presenter under one lock means a setPresenter
            // during this pass sets the bit again and causes another pass.
            mDirtyFlags = 0;
            presenter = mPresenter;
        }
        // With no presenter, listeners and texts keep their earlier values, but the includes still
        // bind.
        if (presenter != null) {
            if (clicks == null) {
                clicks = new Clicks();
            }
            clicks.presenter = presenter;
            // All seven views share one listener, and Clicks tells them apart by identity.
            for (View view : new View[]{fabAddPolygon, fabAddLine, fabAddPoint, fabExport, buttonUndo, buttonLocate, buttonMyLocation}) {
                view.setOnClickListener(clicks);
            }
            buttonClose.setOnClickListener(presenter.resetListener);
            TextViewBindingAdapter.setText(labelArea, presenter.areaText);
            TextViewBindingAdapter.setText(labelLength, presenter.lengthText);
            TextViewBindingAdapter.setText(subtitleText, presenter.statusText);
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(itemDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding's flags are set or if either include has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings() || itemDetail.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR; any nonzero value is enough to trigger a full pass.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        itemDetail.invalidateAll();
        requestRebind();
    }

    /** The measuring buttons, each to its presenter action. */
    public class Clicks implements View.OnClickListener {
        public HandInputModel presenter;

        @Override
        public void onClick(View view) {
            // The polygon and line buttons share startHand: fabAddLine passes true and
            // fabAddPolygon passes false.
            if (view == fabAddPolygon || view == fabAddLine) {
                presenter.startHand(view == fabAddLine);
            } else if (view == fabAddPoint) {
                presenter.toggleGps();
            } else if (view == fabExport) {
                presenter.save();
            } else if (view == buttonUndo) {
                presenter.undo();
            } else if (view == buttonLocate) {
                presenter.showCorrection();
            } else {
                // Any other view lands here; of the views given this listener, only
                // buttonMyLocation does.
                presenter.myLocation.toggle();
            }
        }
    }
}
