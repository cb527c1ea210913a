/*
 * Shows a list of integer thresholds in a dialog and stores the tapped one as the minimum GPS
 * accuracy preference. The caller fills values and sets model before the view is built.
 * onCreateView wraps values in an AccuracyAdapter, checks the row equal to the saved preference
 * and registers the dialog as the list's click listener. onItemClick writes values[position]
 * through model.prefsHelper, calls notifyChange on the model so its bindings refresh, and
 * dismisses. onResume sets the window's background, width and a height that depends on how many
 * values there are.
 */
package app.gps.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import app.databinding.DimenRes;
import app.databinding.LayoutRes;
import app.databinding.StyleRes;
import app.databinding.ViewIds;
import app.settings.choice.adapter.AccuracyAdapter;
import app.bluetooth.dialog.BluetoothGpsPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Диалоговое окно выбора порога точности GPS
 */
public final class AccuracyDialog extends androidx.fragment.app.DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * Holds the static tag accessor, so callers can read the tag through AccuracyDialog.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Layout resource inflated by onCreateView, fixed once in the constructor.
     */
    public final int layoutId;
    /**
     * Attached to the close icon; it dismisses the dialog without touching the saved preference.
     */
    public final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * Значения точности для выбора
     */
    public ArrayList<Integer> values = new ArrayList();
    /**
     * Rebuilt on every onCreateView from values; it holds the checked state of each row.
     */
    public AccuracyAdapter adapter;
    /**
     * Must be assigned before onCreateView and before any click, otherwise both throw an
     * uninitialized-property exception naming model.
     */
    public BluetoothGpsPresenter model;
    public ListView listView;
    /**
     * Nothing here fills it; onDestroyView only clears it when it is set.
     */
    public HashMap viewCache;

    public AccuracyDialog() {
        layoutId = LayoutRes.dialog_fragment_settings_accuracy;
    }

    /**
     * Needs an attached activity, because the adapter is built with its base context; a detached
     * fragment throws here before any row exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // Inflated with no parent, so the layout gets no parent params here and onResume sets the
        // final window size.
        View v = inflater.inflate(layoutId, null);
        ((ImageView) v.findViewById(ViewIds.iv_close_dialog_settings_accuracy)).setOnClickListener(closeListener);

        View list = v.findViewById(ViewIds.lv_choose_accuracy_dialog);
        Intrinsics.checkNotNullExpressionValue((Object) list, "v.findViewById<ListView>\u2026v_choose_accuracy_dialog)");
        String str = "activity!!";
        this.listView = (ListView) list;
        Activity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue((Object) activity, str);
        Context baseContext = activity.getBaseContext();
        String str2 = "activity!!.baseContext";
        Intrinsics.checkNotNullExpressionValue((Object) baseContext, str2);
        ArrayList arrayList = this.values;
        // The adapter gets the same values list that onItemClick later indexes by the clicked
        // position.
        this.adapter = new AccuracyAdapter(baseContext, arrayList);

        BluetoothGpsPresenter bluetoothGpsPresenter = this.model;
        if (bluetoothGpsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Read once per view creation, so a preference changed while the dialog is open shows only
        // after the view is rebuilt.
        int savedAccuracy = Integer.valueOf(bluetoothGpsPresenter.prefsHelper.getMinAccuracyGps());
        int index = 0;
        AccuracyAdapter accuracyAdapter = this.adapter;
        if (accuracyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterChooseAccuracy");
            throw null;
        }
        // Linear scan for the first adapter value equal to the saved one. Example: values 5, 10,
        // 20 with 10 saved checks row 1 and stops; with 15 saved no row matches and nothing is
        // checked.
        int count = accuracyAdapter.getCount();
        while (index < count) {
            AccuracyAdapter accuracyAdapter2 = this.adapter;
            if (accuracyAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterChooseAccuracy");
                throw null;
            } else if (((Integer) accuracyAdapter2.values.get(index)).intValue() == savedAccuracy) {
                AccuracyAdapter accuracyAdapter3 = this.adapter;
                if (accuracyAdapter3 != null) {
                    accuracyAdapter3.checkedStates.put(index, true);
                    accuracyAdapter3.notifyDataSetChanged();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterChooseAccuracy");
                throw null;
            } else {
                index++;
            }
        }
        ListView listView2 = this.listView;
        if (listView2 != null) {
            AccuracyAdapter accuracyAdapter4 = this.adapter;
            if (accuracyAdapter4 != null) {
                listView2.setAdapter(accuracyAdapter4);
                ListView listView3 = this.listView;
                if (listView3 != null) {
                    listView3.setOnItemClickListener(this);
                    // Back press and outside taps close the dialog and save nothing.
                    setCancelable(true);
                    return v;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lvChooseValue");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterChooseAccuracy");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lvChooseValue");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // Only cached views are dropped; values, adapter and model stay, so a recreated view
        // rebuilds the adapter from the same list.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The preference is saved before notifyChange, so observers of the model read the new value,
     * and dismiss comes last.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        BluetoothGpsPresenter bluetoothGpsPresenter = this.model;
        if (bluetoothGpsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        } else if (bluetoothGpsPresenter != null) {
            // position is the row index reported by the ListView and is used directly as an index
            // into values.
            Object value = this.values.get(position);
            Intrinsics.checkNotNullExpressionValue(value, "listValues.get(position)");
            int intValue = ((Number) value).intValue();
            bluetoothGpsPresenter.prefsHelper.saveMinAccuracyGps(intValue);
            androidx.databinding.BaseObservable aVar = this.model;
            if (aVar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            } else if (aVar != null) {
                aVar.notifyChange();
                dismiss();
                return;
            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Runs on every resume, so the height is recomputed from the current number of values.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background, so the layout's own background shows instead of
                // the window's default one.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        setStyle(STYLE_NO_FRAME, StyleRes.AppTheme);
        // Width is the width_dialog dimension in pixels, truncated to int.
        int width = (int) getResources().getDimension(DimenRes.width_dialog);
        // With up to 5 values the window fits the list. With 6 or more it
        // takes the fixed height_dialog size and the list scrolls.
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (this.values.size() > 5) {
            height = (int) getResources().getDimension(DimenRes.height_dialog);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
    }

    /**
     * Tag string for the fragment transaction that shows this dialog; the companion returns the
     * same text.
     */
    public static final String getTagName() {
        return "SettingsAccuracyFragmentDialog";
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public final String getTagName() {
            AccuracyDialog.getTagName();
            return "SettingsAccuracyFragmentDialog";
        }
    }
}
