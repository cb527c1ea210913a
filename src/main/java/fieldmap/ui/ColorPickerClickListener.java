/*
 * One listener class serves both buttons of ColorPickerDialog, chosen by index: 0 is the OK button
 * and 1 the cancel button. OK reads the picker's current color, passes it to the dialog's
 * onColorSelected callback and then dismisses. Cancel only dismisses.
 */
package fieldmap.ui;

import android.view.View;

import app.ui.binding.SelectColorDialogBinding;

import com.rarepebble.colorpicker.ColorPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int which = this.index;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            ((ColorPickerDialog) this.dialog).dismiss();
            return;
        }
        // dialog is held as Object, so each branch casts it back to ColorPickerDialog.
        ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.dialog;
        Function1<? super Integer, Unit> callback = colorPickerDialog.onColorSelected;
        if (callback != null) {
            SelectColorDialogBinding binding = colorPickerDialog.binding;
            if (binding != null) {
                ColorPickerView colorPicker = binding.colorPicker;
                Intrinsics.checkExpressionValueIsNotNull(colorPicker, "binding.colorPicker");
                // The callback runs before dismiss. If onColorSelected or binding is unset,
                // UninitializedPropertyAccessException is thrown and the dialog stays open.
                callback.invoke(Integer.valueOf(colorPicker.getColor()));
                ((ColorPickerDialog) this.dialog).dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }

    public ColorPickerClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
