/*
 * Base binding for the colour-selection dialog layout, exposing its colour picker and its cancel
 * and OK text views; inflate builds the concrete binding from the layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutRes;

import com.rarepebble.colorpicker.ColorPickerView;

public abstract class SelectColorDialogBinding
        extends ViewDataBinding {

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final TextView tvCancelColor;

    @NonNull
    public final TextView tvOkColor;

    @NonNull
    public static SelectColorDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup viewParent,
            boolean attach
    ) {
        // Inflates dialog_select_color_field with the default DataBindingComponent; when attach is
        // true the inflated root is added to viewParent.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_select_color_field, viewParent, attach,
                DataBindingUtil.getDefaultComponent());
    }

    public SelectColorDialogBinding(
            Object component,
            View root,
            int fieldId,
            ColorPickerView colorPicker,
            TextView tvCancelColor,
            TextView tvOkColor
    ) {
        // Views are stored in the order given, so callers pass the picker first, then cancel, then
        // OK.
        super(component, root, fieldId);
        this.colorPicker = colorPicker;
        this.tvCancelColor = tvCancelColor;
        this.tvOkColor = tvOkColor;
    }
}
