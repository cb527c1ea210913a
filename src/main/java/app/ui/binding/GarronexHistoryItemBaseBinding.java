/*
 * Declares the views of one swipeable history row and the GarronexInfo it shows. A subclass
 * supplies setGarronexInfo and the binding work, and inflate builds the row through
 * ViewDataBinding.inflateInternal. The constructor copies the view references into final fields,
 * so they stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;

/**
 * Base for one row of the garronex history list.
 */
public abstract class GarronexHistoryItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout swipeLayout;
  @NonNull
  public final android.widget.TextView textDate;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final android.widget.TextView textGarronex;
  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Assigned by the subclass's setGarronexInfo; nothing in this base class reads it.
   */
  public GarronexInfo garronexInfo;

  public GarronexHistoryItemBaseBinding(Object bindingComponent, View root, int localFieldCount
      , com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout contentLayout
      , android.widget.TextView textDate
      , androidx.constraintlayout.widget.ConstraintLayout fieldSecondText
      , android.widget.TextView textGarronex
      , android.widget.ImageView ivDelete
      , androidx.constraintlayout.widget.Guideline guideline
  ) {
    super(bindingComponent, root, localFieldCount);
    // Parameters and fields do not match by name: the contentLayout argument becomes swipeLayout
    // and fieldSecondText becomes contentLayout, so callers must pass views in parameter order,
    // not by name.
    this.swipeLayout = contentLayout;
    this.textDate = textDate;
    this.contentLayout = fieldSecondText;
    this.textGarronex = textGarronex;
    this.ivDelete = ivDelete;
  }

  public abstract void setGarronexInfo(@Nullable GarronexInfo garronexInfo);

  /**
   * Inflates item_garronex_info_history with the default binding component. The cast only holds if
   * that layout's binding class extends this one.
   */
  @NonNull
  public static GarronexHistoryItemBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters registered there also apply to
    // the inflated row.
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (GarronexHistoryItemBaseBinding) ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutRes.item_garronex_info_history, root, attachToRoot, bindingComponent);
  }
}
