/*
 * Declares the views of one KML import list row, including a selection checkbox and a map image,
 * plus the KmlItem it shows. A subclass supplies setItem and the bindings, while inflate builds
 * the row from item_list_import_kml with the default component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fields.kml.KmlItem;

public abstract class KmlImportItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.CheckBox selectCheckBox;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutKmlImportItem;
  @NonNull
  public final android.widget.ImageView ivImportKmlMap;
  @NonNull
  public final android.widget.TextView subtitle;

  /**
   * Holds the row's KmlItem once a subclass's setItem has run; it is null until then.
   */
  public KmlItem item;

  public KmlImportItemBaseBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.TextView title
      , android.widget.CheckBox checkboxSelectAll
      , androidx.constraintlayout.widget.ConstraintLayout layoutKmlImportItem
      , android.widget.ImageView ivGeozoneField
      , android.widget.TextView subtitle
      , android.view.View vGeozoneFieldLine
  ) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    // The checkboxSelectAll argument becomes selectCheckBox and ivGeozoneField becomes
    // ivImportKmlMap, so arguments must follow parameter order rather than their names.
    this.selectCheckBox = checkboxSelectAll;
    this.layoutKmlImportItem = layoutKmlImportItem;
    this.ivImportKmlMap = ivGeozoneField;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable KmlItem item);

  @NonNull
  public static KmlImportItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (KmlImportItemBaseBinding) ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutRes.item_list_import_kml, root, attachToRoot, bindingComponent);
  }
}
