/*
 * Shows a color picker in a non-cancelable dialog fragment and reports the chosen color back as an
 * Int. Companion.show creates the fragment, stores the starting color and the callback in its
 * fields and shows it. onCreateView then inflates the layout, presets the picker to selectedColor
 * and wires the OK and cancel buttons to ColorPickerClickListener. The result leaves only through
 * onColorSelected, which the OK button invokes.
 */
package fieldmap.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.bluetooth.MapPreferences;
import app.databinding.ResourceIds;
import app.ui.binding.SelectColorDialogBinding;

import com.rarepebble.colorpicker.ColorPickerView;

import farm.soft.fieldsbase.FieldsApp;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerDialog extends DialogFragment {
    public static final ColorPickerDialogCompanion Companion = new ColorPickerDialogCompanion(null);
    public SelectColorDialogBinding binding;
    /**
     * Starting color of the picker. Companion.show sets it before the view exists, and
     * onCreateView reads it once.
     */
    public int selectedColor;
    /**
     * Receives the picked color int. ColorPickerClickListener throws if this is still null when OK
     * is pressed.
     */
    public Function1<? super Integer, Unit> onColorSelected;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        new MapPreferences(FieldsApp.Companion.getInstance());
        // Inflating with attach set to true adds the layout to container, and getRoot at the end
        // returns that same root view.
        SelectColorDialogBinding newBinding = SelectColorDialogBinding.inflate(inflater, container, true);
        Intrinsics.checkExpressionValueIsNotNull(newBinding, "DialogSelectColorFieldBi\u2026(inflater,container,true)");
        this.binding = newBinding;
        SelectColorDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ColorPickerView colorPicker = binding.colorPicker;
        Intrinsics.checkExpressionValueIsNotNull(colorPicker, "binding.colorPicker");
        // If the user presses OK without touching the picker, this preset color is what the
        // callback receives.
        colorPicker.setColor(this.selectedColor);
        SelectColorDialogBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tvOkColor.setOnClickListener(new ColorPickerClickListener(0, this));
        SelectColorDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tvCancelColor.setOnClickListener(new ColorPickerClickListener(1, this));
        // Back presses and outside touches are ignored, so the dialog closes only through its two
        // buttons.
        setCancelable(false);
        ViewDataBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding3.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so they are not kept after the fragment's view is destroyed.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class ColorPickerDialogCompanion {
        public ColorPickerDialogCompanion(DefaultConstructorMarker marker) {
        }

        public final void show(FragmentManager manager, Integer selectedColor, boolean cancelable, Function1<? super Integer, Unit> callback) {
            if (manager == null) {
                Intrinsics.checkNotNullParameter(null, "manager");
                throw null;
            }
            if (callback == null) {
                Intrinsics.checkNotNullParameter(null, "callback");
                throw null;
            }
            ColorPickerDialog dialog = new ColorPickerDialog();
            // A null selectedColor falls back to the fab_add_color resource, the same default that
            // drawFields uses as the stroke color for fields without a borders color.
            dialog.selectedColor = selectedColor != null ? selectedColor.intValue() : androidx.core.content.ContextCompat.getColor(FieldsApp.Companion.getInstance(), ResourceIds.fab_add_color);
            dialog.onColorSelected = callback;
            // The fragment manager can find this dialog later under the tag "FIELD_COLOR_PICKER".
            dialog.show(manager, "FIELD_COLOR_PICKER");
        }
    }
}
