/*
 * Binds the search dialog to a SearchViewModel.ViewState. The state's query goes into the query
 * text, and its loading and address flags set the visibility of the progress bar, title and result
 * list. setViewState registers the state in observable slot 0, so later changes of that object
 * arrive through onFieldChange and set bit 1, as a new state does. invalidateAll sets bit 2, and
 * executeBindings acts when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import farm.soft.fieldsbase.screens.torvavio.searchcase.SearchViewModel;

public class SearchDialogBinding extends SearchDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public final ContentLoadingProgressBar mProgressBar;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only title_tv is found by id, in slot 5; slots 1 to 4 are found by their layout tags.
        sViewsWithIds.put(ViewIds.title_tv, 5);
    }

    public SearchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as query text 1, title 2, result list 4 and the id-mapped view 5; this class
        // keeps the progress bar in slot 3 itself.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag((Object) null);
        mProgressBar = (ContentLoadingProgressBar) bindings[3];
        mProgressBar.setTag((Object) null);
        mTitleText.setTag((Object) null);
        mResultList.setTag((Object) null);
        mQueryText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel.ViewState viewState = this.mViewState;
        String string = null;
        boolean addressAvailable = false;
        // Mask 3 covers bit 1 for the state and bit 2 for a full rebind; either one refreshes all
        // four views.
        long viewStateDirty = dirtyFlags & 3L;
        boolean loading;
        // A null state leaves the query text null and both flags false; for example, invalidateAll
        // with no state set still writes those defaults into the views.
        if (viewStateDirty != 0L && viewState != null) {
            string = viewState.getQuery();
            addressAvailable = viewState.isAddressToShowAvailable();
            loading = viewState.isLoading();
        } else {
            loading = false;
        }
        if (viewStateDirty != 0L) {
            this.mProgressBar.setVisibility(Conversions.toVisibility(loading));
            this.mTitleText.setVisibility(Conversions.toVisibility(addressAvailable));
            // The title and the result list share the address flag, so they always show or hide
            // together.
            this.mResultList.setVisibility(Conversions.toVisibility(addressAvailable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mQueryText, string);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the only id accepted, for the view state; any other id returns false.
        if (12 == variableId) { setViewState((SearchViewModel.ViewState) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                SearchViewModel.ViewState viewState = (SearchViewModel.ViewState) object;
                return onChangeViewState(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewState(int fieldId) {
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

    @Override
    public void setViewState(SearchViewModel.ViewState viewState) {
        // Registering before storing makes the old state stop reporting into slot 0 and the new
        // one start.
        updateRegistration(0, viewState);
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
