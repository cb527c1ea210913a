/*
 * Shows a list of recording periods in a dialog and stores the tapped one as either the external
 * receiver's request period or the internal GPS one, chosen by periodType. onCreateView builds a
 * PeriodAdapter over values, reads the saved period for that type from model.prefsHelper and
 * checks the first matching row. onItemClick saves values[position] for the same type; for the
 * external receiver it also restarts the location tracker when the tracker has a location
 * callback. The model is then notified and the dialog dismissed. onResume makes the window
 * transparent and sizes it by the number of values.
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

import app.location.LocationTracker;
import app.databinding.DimenRes;
import app.databinding.LayoutRes;
import app.databinding.StyleRes;
import app.databinding.ViewIds;
import app.settings.choice.adapter.PeriodAdapter;
import app.bluetooth.dialog.BluetoothGpsPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import app.satellite.SatelliteSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Диалоговое окно указания периода сохранения данных спутников/геолокации
 */
public final class PeriodDialog extends androidx.fragment.app.DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * Set periodType, values and model before the view is created. periodType 0 edits the
     * external receiver's period. Any other value, not only 1, edits the internal GPS period.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Layout inflated by onCreateView, set once in the constructor.
     */
    public final int layoutId;
    /**
     * Close icon handler; it dismisses without saving a period.
     */
    public final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * Тип списка (0 - внешний приёмник / 1 - внутренний GPS)
     */
    public int periodType;

    /**
     * Периоды записи. Список.
     */
    public ArrayList<Integer> values = new ArrayList();
    /**
     * Recreated on each onCreateView and owns the checked state of each row.
     */
    public PeriodAdapter adapter;
    /**
     * Must be set before the view is created and before any click; each use throws an
     * uninitialized-property exception naming model when it is null.
     */
    public BluetoothGpsPresenter model;
    public ListView listView;
    /**
     * Nothing here fills it; onDestroyView only clears it if it was set.
     */
    public HashMap viewCache;

    public PeriodDialog() {
        layoutId = LayoutRes.dialog_fragment_settings_period;
    }

    /**
     * Requires an attached activity for the adapter's context, otherwise it throws before any row
     * is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // No parent is given; the window size is set later in onResume.
        View v = inflater.inflate(layoutId, null);
        ((ImageView) v.findViewById(ViewIds.iv_close_dialog_settings_period)).setOnClickListener(closeListener);

        View list = v.findViewById(ViewIds.lv_choose_period_dialog);
        Intrinsics.checkNotNullExpressionValue((Object) list, "v.findViewById<ListView>….lv_choose_period_dialog)");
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
        // The adapter gets the same values list that onItemClick indexes by position.
        this.adapter = new PeriodAdapter(baseContext, arrayList);

        int savedPeriod;
        // Only 0 reads the external period; any other periodType reads the internal one, the same
        // split used when saving.
        if (this.periodType == 0) {
            BluetoothGpsPresenter bluetoothGpsPresenter = this.model;
            if (bluetoothGpsPresenter != null) {
                savedPeriod = Integer.valueOf(bluetoothGpsPresenter.prefsHelper.getPeriodRequestExternalGps());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        } else {
            BluetoothGpsPresenter bluetoothGpsPresenter = this.model;
            if (bluetoothGpsPresenter != null) {
                savedPeriod = Integer.valueOf(bluetoothGpsPresenter.prefsHelper.getPeriodRequestInternalGps());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }

        int index = 0;
        PeriodAdapter periodAdapter = this.adapter;
        if (periodAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterChoosePeriod");
            throw null;
        }
        // Checks the first row whose value equals the saved period and stops there. Example:
        // values 1, 5, 10 with 5 saved checks row 1; a saved 7 matches nothing and no row is
        // checked.
        int count = periodAdapter.getCount();
        while (index < count) {
            PeriodAdapter periodAdapter2 = this.adapter;
            if (periodAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterChoosePeriod");
                throw null;
            } else if (((Integer) periodAdapter2.values.get(index)).intValue() == savedPeriod) {
                PeriodAdapter periodAdapter3 = this.adapter;
                if (periodAdapter3 != null) {
                    periodAdapter3.checkedStates.put(index, true);
                    periodAdapter3.notifyDataSetChanged();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterChoosePeriod");
                throw null;
            } else {
                index++;
            }
        }
        ListView listView2 = this.listView;
        if (listView2 != null) {
            PeriodAdapter periodAdapter4 = this.adapter;
            if (periodAdapter4 != null) {
                listView2.setAdapter(periodAdapter4);
                ListView listView3 = this.listView;
                if (listView3 != null) {
                    listView3.setOnItemClickListener(this);
                    // Back press or an outside tap closes the dialog and stores nothing.
                    setCancelable(true);
                    return v;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lvChooseValue");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterChoosePeriod");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lvChooseValue");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // Only cached views are dropped; values, periodType and model stay, so a recreated view
        // reads the preference again.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Same split as in onCreateView: 0 saves the external period, anything else the internal
        // one.
        if (this.periodType == 0) {
            BluetoothGpsPresenter bluetoothGpsPresenter = this.model;
            if (bluetoothGpsPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            } else if (bluetoothGpsPresenter != null) {
                Object value = this.values.get(position);
                Intrinsics.checkNotNullExpressionValue(value, "listValues.get(position)");
                bluetoothGpsPresenter.prefsHelper.setPeriodRequestExternalGps(((Number) value).intValue());
                // A restart is attempted only when the tracker already has a location callback;
                // with none, only the stored value changes.
                if (((LocationTracker) bluetoothGpsPresenter.locationTracker).getLocationCallback() != null) {
                    SatelliteSource locationTracker = bluetoothGpsPresenter.locationTracker;
                    // A running service without a location tracker makes the click throw after the
                    // new period is already stored.
                    if (locationTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationTracker");
                        throw null;
                    }
                    ((LocationTracker) locationTracker).restart();
                }
            } else {
                return;
            }
        } else {
            BluetoothGpsPresenter bluetoothGpsPresenter = this.model;
            if (bluetoothGpsPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            } else if (bluetoothGpsPresenter != null) {
                Object value = this.values.get(position);
                Intrinsics.checkNotNullExpressionValue(value, "listValues.get(position)");
                // The internal period is only stored; no tracker is restarted on this path.
                bluetoothGpsPresenter.prefsHelper.setPeriodRequestInternalGps(((Number) value).intValue());
            } else {
                return;
            }
        }

        // Runs for both period types after the save, so views bound to the model refresh before
        // the dialog closes.
        androidx.databinding.BaseObservable presenter = this.model;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        } else if (presenter != null) {
            presenter.notifyChange();
            dismiss();
        }
    }

    /**
     * Called on every resume, so the height follows the current size of values.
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
        // With up to 5 periods the window fits the list. With 6 or more it
        // takes the fixed height_dialog size.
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
     * Fragment tag for this dialog; the companion returns the same text.
     */
    public static final String getTagName() {
        return "SettingsPeriodFragmentDialog";
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public final String getTagName() {
            PeriodDialog.getTagName();
            return "SettingsPeriodFragmentDialog";
        }
    }
}
