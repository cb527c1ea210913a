/*
 * Holds the views of one saved-field list row and the measure data shown in it. The views are the
 * area and date texts, the content layout, the rename, delete and export buttons, and an image.
 * inflate() builds the row layout through the default binding component. Subclasses push new data
 * through setMeasureData(), and getMeasureData() returns whatever was last set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.R;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

public abstract class ItemSavedFieldBinding extends ViewDataBinding {

    /**
     * Written by setMeasureData() in a subclass and returned by getMeasureData(). It is null until
     * the first call.
     */
    public TorvaVioData mMeasureData;

    public final TextView areaText;

    public final ConstraintLayout contentLayout;

    public final TextView dateText;

    public final ImageView editRenameButton;

    public final ImageView deleteButton;

    public final ImageView exportButton;

    public final ImageView savedFieldImage;

    public static ItemSavedFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_field_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ItemSavedFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView areaText, ConstraintLayout contentLayout, TextView dateText,
                                    ImageView editRenameButton, Guideline guideline, ImageView deleteButton,
                                    ImageView exportButton, ImageView savedFieldImage, View itemLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaText = areaText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.editRenameButton = editRenameButton;
        this.deleteButton = deleteButton;
        this.exportButton = exportButton;
        this.savedFieldImage = savedFieldImage;
    }

    /**
     * The implementation in this package stores the data, sets a dirty bit and requests a rebind
     * of the row.
     */
    public abstract void setMeasureData(TorvaVioData measureData);

    public TorvaVioData getMeasureData() {
        return mMeasureData;
    }
}
