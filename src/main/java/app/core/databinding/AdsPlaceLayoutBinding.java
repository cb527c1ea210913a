/*
 * Binds the ads_place_layout row. inflate() goes through the data binding runtime with the default
 * component, and the runtime ends in the constructor. The constructor picks out the one bound
 * FrameLayout and tags the root view with this binding, so the runtime can find it again from the
 * view. The layout declares nothing to bind, so every binding hook is empty or returns false.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.R;

/** Binding of ads_place_layout: the list row that holds one native ad view. No variables. */
public class AdsPlaceLayoutBinding extends ViewDataBinding {
    public final FrameLayout adsContainer;

    public static AdsPlaceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ads_place_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public AdsPlaceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings is asked for 1 bound view, and index 0 of the array it returns is the
        // container. The tag is then cleared so the view carries no binding marker of its own.
        adsContainer = (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0];
        adsContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
