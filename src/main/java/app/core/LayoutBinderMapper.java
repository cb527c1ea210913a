/*
 * Resolves a data-binding object for an inflated view from its layout id, for three layouts.
 * layoutIds turns a layout resource id into a small index from 1 to 3. getDataBinder then requires
 * the view's tag to equal the expected tag string before it constructs the matching binding class,
 * and it throws when the tag is missing or different. Unlisted layouts yield null, as does every
 * call to the array overload. getLayoutId gives 0, convertBrIdToString gives null, and
 * collectDependencies returns one further mapper from the data binding library.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutRes;

import app.core.databinding.AdsPlaceLayoutBinding;
import app.ui.binding.CenteredToolbarLayoutBindingImpl;
import app.ui.binding.ParcelItemBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index
    public static final SparseIntArray layoutIds = new SparseIntArray(3);
    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and the
        // lookups below treat 0 as an unknown layout.
        layoutIds.put(LayoutRes.ads_place_layout, 1);
        layoutIds.put(LayoutRes.centered_toolbar_layout, 2);
        layoutIds.put(LayoutRes.garronex_info_layout, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutRes.centered_toolbar_layout maps to 2, so a view tagged
        // layout/centered_toolbar_layout_0 gets a CenteredToolbarLayoutBindingImpl; the same view
        // with any other tag raises IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/ads_place_layout_0".equals(tag)) {
                        return new AdsPlaceLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_place_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/centered_toolbar_layout_0".equals(tag)) {
                        return new CenteredToolbarLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for centered_toolbar_layout is invalid. Received: " + tag);
                }
                case 3: {
                    // Index 3 builds a ParcelItemBinding for the garronex_info_layout id, so the
                    // binding class does not carry the layout's name.
                    if ("layout/garronex_info_layout_0".equals(tag)) {
                        return new ParcelItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for garronex_info_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even when the first view carries a valid tag, this overload builds no binding and
        // returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
