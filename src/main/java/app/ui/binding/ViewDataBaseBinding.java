/*
 * An abstract ViewDataBinding that only forwards the component, root view and observable slot
 * count to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBaseBinding extends ViewDataBinding {

    public ViewDataBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
