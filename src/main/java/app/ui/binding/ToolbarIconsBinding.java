/*
 * Base for a toolbar icons layout binding. The constructor takes a text view and three image views
 * but forwards only the component, root and field count, so the class has no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIconsBinding extends ViewDataBinding {

    public ToolbarIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
