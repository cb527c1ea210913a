/*
 * Declares the search dialog's title text, result list and query text, with a view state field set
 * through the abstract setViewState. inflate creates the binding for dialog_search_layout using
 * the default data binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutRes;
import farm.soft.fieldsbase.screens.torvavio.searchcase.SearchViewModel;

public abstract class SearchDialogBaseBinding extends ViewDataBinding {

    public SearchViewModel.ViewState mViewState;
    public final TextView mTitleText;
    public final RecyclerView mResultList;
    public final TextView mQueryText;

    public static SearchDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttachedToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (SearchDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_search_layout, viewGroup, isAttachedToRoot, bindingComponent);
    }

    public SearchDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, RecyclerView resultList, TextView emptyText, TextView searchDialog) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleText = titleText;
        this.mResultList = resultList;
        // mQueryText is filled from the emptyText argument, so the view passed in that position is
        // the one that shows the query.
        this.mQueryText = emptyText;
    }

    public abstract void setViewState(SearchViewModel.ViewState viewState);
}
