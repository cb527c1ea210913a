/*
 * Holds the Toolbar view of an included toolbar layout, so that parent bindings can store it,
 * attach it with setContainedBinding and run its bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CenteredToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  public CenteredToolbarBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }

}
