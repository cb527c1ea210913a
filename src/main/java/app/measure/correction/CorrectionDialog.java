/*
 * Shows a dialog where the user picks a correction distance as whole metres (0–999) and
 * centimetres (0–99) on two wheels, preloaded from the corrector model's current absolute
 * correction. Companion.showDialog creates the fragment, puts the HandInputModel into presenter
 * and shows it. onCreateView then reads the model through presenter, binds it to the layout and
 * wires the two buttons. Accept joins the wheels into a metres.centimetres string, formats it to
 * two decimals and passes it to the model's corrector. It then passes the presenter model's
 * absolute correction to that model's corrector, notifies the presenter and dismisses. Cancel only
 * dismisses.
 */
package app.measure.correction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.field.map.MeasureListener;
import app.field.map.MeasurePolyline;
import app.ui.binding.OffsetDialogBaseBinding;
import app.ui.binding.OffsetDialogBinding;
import app.torvavio.map.CorrectorViewModel;
import app.torvavio.map.HandInputModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CorrectionDialog extends DialogFragment {

    /**
     * Single instance through which callers open the dialog with showDialog.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by Companion.showDialog before the dialog is shown. When it is null, both wheels start
     * at zero and accept does nothing but dismiss the dialog.
     */
    public HandInputModel presenter;
    /**
     * Cleared when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null unless the model yields a correction string; in that case the wheels keep
        // their starting value of zero.
        List strings = null;

        // A null inflater throws here, before any view is created.
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent background, so only the inflated layout shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        OffsetDialogBaseBinding binding = OffsetDialogBaseBinding.inflate(layoutInflater, container, true);

        Intrinsics.checkNotNullExpressionValue(binding, "OffsetDialogLayoutBindin…nflater, container, true)");
        ((OffsetDialogBinding) binding).mMeasure = this.presenter != null ? presenter.getCorrectorModel() : null;

        NumberPicker numberPicker = binding.numberPickerMetter;
        Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerMetter");
        // The metre wheel covers 0–999 without wrapping, so scrolling stops at either end instead
        // of jumping from 999 back to 0.
        numberPicker.setMaxValue(999);

        numberPicker = binding.numberPickerMetter;
        Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerMetter");
        numberPicker.setMinValue(0);

        numberPicker = binding.numberPickerMetter;
        Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerMetter");
        numberPicker.setWrapSelectorWheel(false);

        // The centimetre wheel covers 0–99, also without wrapping.
        numberPicker = binding.numberPickerCm;
        Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerCm");
        numberPicker.setMaxValue(99);

        numberPicker = binding.numberPickerCm;
        Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerCm");
        numberPicker.setMinValue(0);

        numberPicker = binding.numberPickerCm;
        Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerCm");
        numberPicker.setWrapSelectorWheel(false);

        String str = null;
        if (presenter != null) {
            CorrectorViewModel model = presenter.getCorrectorModel();
            if (model != null) {
                str = model.getAbsoluteCorrection();
            }
        }
        if (str != null) {
            // Splits on a literal point. For example, "12.5" gives ["12", "5"].
            strings = StringsKt.split(str, new String[]{"."}, false, 0);
        }

        // The wheels are loaded only when the value has exactly one point; "12" or "1.2.3" leave
        // both at zero. A part that is not a plain integer makes parseInt throw
        // NumberFormatException.
        if (strings != null && strings.size() == 2) {
            numberPicker = binding.numberPickerMetter;
            Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerMetter");
            numberPicker.setValue(Integer.parseInt((String) strings.get(0)));
            // A single fractional digit means tenths, so it is scaled: "12.5" puts 50 on the
            // centimetre wheel. Two digits are used as they are: "12.05" gives 5.
            if (((String) strings.get(1)).length() == 1) {
                numberPicker = binding.numberPickerCm;
                Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerCm");
                numberPicker.setValue(Integer.parseInt((String) strings.get(1)) * 10);
            } else {
                numberPicker = binding.numberPickerCm;
                Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerCm");
                numberPicker.setValue(Integer.parseInt((String) strings.get(1)));
            }
        }

        binding.mAcceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StringBuilder sb;
                NumberPicker numberPicker2 = binding.numberPickerMetter;
                Intrinsics.checkNotNullExpressionValue(numberPicker2, "binding.numberPickerMetter");

                // Builds the text with two decimal places. With metres 5 and centimetres 7, value
                // is "5."; since 7 < 10, sb starts as "5." and value becomes "0", so the appends
                // give "5.0" and then "5.07". With centimetres 45, sb starts empty and gets "5."
                // and then "45", giving "5.45".
                String value = numberPicker2.getValue() + ".";
                NumberPicker numberPicker = binding.numberPickerCm;
                Intrinsics.checkNotNullExpressionValue(numberPicker, "binding.numberPickerCm");
                // centimetres below 10 get a leading zero
                if (numberPicker.getValue() < 10) {
                    sb = new StringBuilder(value);
                    value = "0";
                }
                else {
                    sb = new StringBuilder();
                }

                sb.append(value);
                numberPicker2 = binding.numberPickerCm;
                Intrinsics.checkNotNullExpressionValue(numberPicker2, "binding.numberPickerCm");
                sb.append(String.valueOf(numberPicker2.getValue()));

                String value2 = sb.toString();
                OffsetDialogBaseBinding temp = binding;
                CorrectorViewModel model = temp != null ? temp.mMeasure : null;
                if (model != null) {
                    // Text that does not parse falls back to 0.0. Locale.US keeps the point as the
                    // decimal separator, so 5.07 stays "5.07" even under a comma locale.
                    Double parsed = StringsKt.toDoubleOrNull(value2);
                    double correction = parsed != null ? parsed.doubleValue() : 0.0;
                    String formatted = String.format(Locale.US, "%.2f", correction);
                    MeasureListener corrector = model.corrector;
                    // Throws UninitializedPropertyAccessException if the model's corrector was
                    // never assigned.
                    if (corrector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("corrector");
                        throw null;
                    }
                    ((MeasurePolyline) corrector).setCorrection(formatted);
                }

                // This second step runs after the formatted value has been set above, and it gives
                // the presenter model's own absolute correction string to that model's corrector.
                if (presenter != null) {
                    CorrectorViewModel model2 = presenter.getCorrectorModel();
                    if (model2 != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        MeasureListener corrector2 = model2.corrector;
                        if (corrector2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("corrector");
                            throw null;
                        }
                        ((MeasurePolyline) corrector2).setCorrection(model2.getAbsoluteCorrection());
                    }
                }
                if (presenter != null) {
                    // The presenter is told before the dialog dismisses itself.
                    presenter.onCorrectionApplied();
                }

                dismiss();
            }
        });

        binding.mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CorrectionDialog.this.dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views once the superclass has torn down the view.
        HashMap temp = this.viewCache;
        if (temp != null) {
            temp.clear();
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker fVar) {
        }

        /**
         * Both arguments are required, and a null for either throws. The presenter is set on the
         * new fragment before show, so onCreateView can already read it. The tag lets the fragment
         * manager find the shown dialog.
         */
        public final void showDialog(FragmentManager manager, HandInputModel presenter) {
            if (manager == null) {
                Intrinsics.checkNotNullParameter(null, "manager");
                throw null;
            }

            if (presenter == null) {
                Intrinsics.checkNotNullParameter(null, "fModel");
                throw null;
            }

            CorrectionDialog newFragment = new CorrectionDialog();
            newFragment.presenter = presenter;

            newFragment.show(manager, "MEASURE_CORRECTION_DIALOG");
        }
    }
}
