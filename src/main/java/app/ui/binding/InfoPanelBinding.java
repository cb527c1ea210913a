/*
 * Base for an info panel layout binding. The constructor accepts the panel's image, layout and
 * text views but passes only the component, root and local field count to ViewDataBinding, and it
 * keeps no view references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView containerInfo, LinearLayout labelArea2, LinearLayout labelCoordinates2,
                               LinearLayout labelLength, TextView labelPerimeter) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
