/*
 * Holds the RecyclerView of a fields list layout and the binding of its included centered toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListFieldsBaseBinding extends ViewDataBinding {
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView listOfFields;
  @Nullable
  public final CenteredToolbarBinding toolbarBinding;

  public ListFieldsBaseBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView listOfFields
      , CenteredToolbarBinding toolbarBinding
  ) {
    super(bindingComponent, root, localFieldCount);
    this.listOfFields = listOfFields;
    this.toolbarBinding = toolbarBinding;
    // Attaching the included toolbar as a contained binding ties it to this binding's lifecycle.
    // The step is skipped when no toolbar was found.
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
  }

}
