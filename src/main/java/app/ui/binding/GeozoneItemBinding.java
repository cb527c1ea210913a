/*
 * Builds a geozone row binding from an inflated view. mapBindings gathers the views into an array,
 * and the constructor hands them to the base class and registers itself on the root. setItem then
 * marks the row dirty and requests a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measure.geozone.GeozoneChild;

/**
 * Binds one geozone row: the item's fieldName goes to fieldNameText and its area goes to
 * areaText.
 */
public class GeozoneItemBinding extends GeozoneItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids fill slots 3 to 6 of the bindings array. Slots 0 to 2 come from view tags, which
    // gives the total of 7 passed to mapBindings.
    sViewsWithIds.put(app.databinding.ViewIds.content, 3);
    sViewsWithIds.put(app.databinding.ViewIds.iv_geozone_field, 4);
    sViewsWithIds.put(app.databinding.ViewIds.guidelineGeozone, 5);
    sViewsWithIds.put(app.databinding.ViewIds.v_saved_fields_item_line, 6);
  }
  // Dirty flags: 0x1 item, 0x2 everything
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public GeozoneItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GeozoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[6]
        );
    this.areaText.setTag(null);
    this.fieldNameText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the dataBinding key, so the library can find it again
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty (0x2) and schedules a first pass, so both texts are bound once before
    // setItem runs, as nulls while item is unset.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock, so a setItem arriving mid-pass sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GeozoneChild item = this.item;

    java.lang.String itemValueArea = null;
    java.lang.String itemValueFieldName = null;

    // 0x3 covers the item bit and the everything bit. A null item leaves both strings null, which
    // clears the two texts.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemValueFieldName = item.fieldName;
            itemValueArea = item.area;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, itemValueArea);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldNameText, itemValueFieldName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (12 == variableId) { setItem((GeozoneChild) variable); return true; }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      // The local field count is 0, so no observable field is registered and there is no change to
      // handle.
      return false;
  }
  @Override
  public void setItem(@Nullable GeozoneChild item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
