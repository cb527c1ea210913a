/*
 * Declares typed references for the offset dialog: meter and centimeter pickers plus accept and
 * cancel texts, with a field for the measure model. inflate builds the binding through the data
 * binding library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutRes;
import app.torvavio.map.CorrectorViewModel;

public abstract class OffsetDialogBaseBinding extends ViewDataBinding {

    public CorrectorViewModel mMeasure;
    public final NumberPicker numberPickerMetter;
    public final NumberPicker numberPickerCm;
    public final TextView mAcceptText;
    public final TextView mCancelText;

    public static OffsetDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttachedToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast holds only if the library maps offset_dialog_layout to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (OffsetDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.offset_dialog_layout, viewGroup, isAttachedToRoot, bindingComponent);
    }

    public OffsetDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView dialogHeader, NumberPicker metersPicker, NumberPicker centimetersPicker, TextView acceptText, TextView cancelText, TextView tvOffsetMetter, TextView tvOffsetCm) {
        super(bindingComponent, root, localFieldCount);
        // The meters picker is stored as numberPickerMetter and the centimeters picker as
        // numberPickerCm.
        this.numberPickerMetter = metersPicker;
        this.numberPickerCm = centimetersPicker;
        this.mAcceptText = acceptText;
        this.mCancelText = cancelText;
    }
}
