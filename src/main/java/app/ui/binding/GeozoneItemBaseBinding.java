/*
 * Declares the text views and content container of one geozone list row, plus the GeozoneChild it
 * shows. A subclass implements setItem and the binding work, and inflate builds a row from
 * item_geozone with the default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.measure.geozone.GeozoneChild;

public abstract class GeozoneItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView areaText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final android.widget.TextView fieldNameText;

  /**
   * Set through setItem and read by the subclass's executeBindings.
   */
  public GeozoneChild item;

  public GeozoneItemBaseBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.TextView fieldSecondText
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , android.widget.TextView fieldFirstText
      , androidx.constraintlayout.widget.Guideline guidelineGeozone
      , android.widget.ImageView ivGeozoneField
      , android.view.View vGeozoneFieldLine
  ) {
    super(bindingComponent, root, localFieldCount);
    // fieldSecondText is stored as areaText and fieldFirstText as fieldNameText, so the subclass
    // passes bindings[2] before bindings[1] to fill the area and name views.
    this.areaText = fieldSecondText;
    this.contentLayout = contentLayout;
    this.fieldNameText = fieldFirstText;
  }

  public abstract void setItem(@Nullable GeozoneChild item);

  @NonNull
  public static GeozoneItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (GeozoneItemBaseBinding) ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutRes.item_geozone, root, attachToRoot, bindingComponent);
  }
}
