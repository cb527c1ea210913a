/*
 * Base binding for a screen made of a RecyclerView and an included toolbar binding, which the
 * constructor links to this binding as a contained child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FieldListBinding
        extends ViewDataBinding {

    @NonNull
    public final RecyclerView fieldsList;

    @Nullable
    public final CenteredToolbarBinding toolbar;

    public FieldListBinding(
            Object component,
            View root,
            int fieldId,
            RecyclerView fieldsList,
            CenteredToolbarBinding toolbar
    ) {
        super(component, root, fieldId);
        this.fieldsList = fieldsList;
        this.toolbar = toolbar;
        // This makes this binding the toolbar's container, so the toolbar can be rebound as part
        // of this binding's passes.
        setContainedBinding(this.toolbar);
    }
}
