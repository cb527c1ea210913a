/*
 * Binds a GPS settings screen to a BluetoothGpsPresenter and refreshes only the parts whose data
 * changed. Presenter changes arrive through onFieldChange and onChangeDataField, which set bits in
 * mDirtyFlags. setModel and invalidateAll set bits too, and then a rebind is requested.
 * executeBindings takes a snapshot of the bits and clears them. It then builds display strings and
 * click listeners from the presenter and writes them only to the views whose bit groups are dirty.
 * Bit 256 (from invalidateAll) and bit 1 (a new or wholly changed model) are part of every group,
 * so either one refreshes the whole screen.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.location.LocationTracker
import app.ui.R
import app.gps.settings.AccuracyDialog
import app.bluetooth.dialog.BluetoothGpsPresenter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The 1 passed to the superclass is the number of observable slots; only slot 0, the presenter, is
 * used. The mapBindings array holds 25 views. Slots 11 to 24 are filled from sViewsWithIds, and
 * the rest come from binding tags in the layout.
 */
class GpsSettingsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : InternalGpsBinding(bindingComponent, root, 1, mapBindings[10] as Button?, mapBindings[23] as ImageView?, mapBindings[18] as ImageView?, mapBindings[21] as LinearLayout?, mapBindings[22] as LinearLayout?, mapBindings[17] as LinearLayout?, mapBindings[6] as LinearLayout?, mapBindings[13] as TextView?, mapBindings[2] as TextView?, mapBindings[12] as TextView?, mapBindings[14] as TextView?, mapBindings[3] as TextView?, mapBindings[15] as TextView?, mapBindings[4] as TextView?, mapBindings[16] as TextView?, mapBindings[5] as TextView?, mapBindings[7] as TextView?, mapBindings[9] as TextView?, mapBindings[24] as View?, mapBindings[19] as View?, mapBindings[20] as View?, mapBindings[11] as View?) {
    /**
     * The three listeners are created once on first bind and then reused; each rebind only points
     * them at the current model.
     */
    var mClickListener: SettingsClickListener? = null
    var mGpsListener: GpsEnableClickListener? = null
    var mAccuracyListener: AccuracyClickListener? = null
    /**
     * Starts with every bit set, although the init block replaces this with 256 before any bind
     * runs.
     */
    var mDirtyFlags = -1L
    val mRootView: ConstraintLayout
    val mTitleView: TextView
    val mAccuracyLayout: LinearLayout

    /**
     * mapBindings has to walk the layout before the init block clears the binding tags it reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds))

    init {
        // Clears the layout's binding tags now that the views are mapped.
        phoneGpsButton.setTag(null)
        periodLayout.setTag(null)
        mRootView = mapBindings[0] as ConstraintLayout
        mRootView.setTag(null)
        mTitleView = mapBindings[1] as TextView
        mTitleView.setTag(null)
        mAccuracyLayout = mapBindings[8] as LinearLayout
        mAccuracyLayout.setTag(null)
        accuracyText.setTag(null)
        latLonText.setTag(null)
        speedText.setTag(null)
        timeText.setTag(null)
        periodText.setTag(null)
        minAccuracyText.setTag(null)
        // marks the root view as owned by this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Schedules the first full bind; until then the views show only what the layout declares.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit, even one with no matching group in executeBindings, counts as
            // pending.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 256 is inside every mask that
            // executeBindings tests.
            mDirtyFlags = 256L
        }

        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other variable id returns false, so the caller can tell that this binding has no
        // such variable.
        if (12 == variableId) { setModel(variable as BluetoothGpsPresenter?); return true }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                // only the presenter is registered as field 0
                obj as BluetoothGpsPresenter?
                onChangeDataField(fieldId)
            }
            else -> false
        }
    }

    /**
     * Maps a presenter property id to its own dirty bit: 0 to 1, 4 to 2, 14 to 4, 11 to 8, 13 to
     * 16, 10 to 32, 9 to 64 and 8 to 128. Unknown ids return false and mark nothing. Returning
     * true reports the change as handled.
     */
    fun onChangeDataField(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }

                return true
            }

            4 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }

            14 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }

                return true
            }

            11 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }

                return true
            }

            13 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16L
                }
                return true
            }

            10 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                return true
            }

            9 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64L
                }

                return true
            }

            8 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                return true
            }

            else -> return false
        }
    }

    override fun setModel(model: BluetoothGpsPresenter?) {
        // Registering first means later property changes of this model reach onFieldChange;
        // replacing the model moves the registration away from the old one.
        updateRegistration(0, model)
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // Tells observers of this binding that variable 12 changed.
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val model: BluetoothGpsPresenter? = this.model
        var modelTitle: String? = null
        var mClickListenerAndroidViewViewOnClickListener: SettingsClickListener? = null
        var mGpsListenerAndroidViewViewOnClickListener: GpsEnableClickListener? = null
        var mAccuracyListenerAndroidViewViewOnClickListener: AccuracyClickListener? = null
        var periodRequestInternalGpsModelApiPreferencesHelperPeriodRequestInternalGpsJavaLangObjectS: String? = null
        var gpsPresenterModelIsConnectingInt1int0_ = 0
        var minAccuracyGpsModelApiPreferencesHelperMinAccuracyGpsJavaLangObjectM: String? = null
        var locationModelLastLocationLatitudeLatitudeLValueLongitudeLongitudeString: String? = null
        var locationModelLastLocationAccuracy1000Val100Double: String? = null
        var locationModelLastLocationTimeVCalc: String? = null
        var positionLocationModelLastLocationSpeed1000dOolocationModelLastLocationSpeed0Double: String? = null

        // With a null model every value below stays null, so the views are cleared and the click
        // listeners are removed.
        if (dirtyFlags and 511L != 0L) {
            // Group 257 (bits 256 and 1) covers the title and the three click listeners.
            if (dirtyFlags and 257L != 0L && model != null) {
                mClickListenerAndroidViewViewOnClickListener = mClickListener ?: SettingsClickListener().also { mClickListener = it }
                mClickListenerAndroidViewViewOnClickListener.model = model
                modelTitle = model.title
                mGpsListenerAndroidViewViewOnClickListener = mGpsListener ?: GpsEnableClickListener().also { mGpsListener = it }
                mGpsListenerAndroidViewViewOnClickListener.model = model
                mAccuracyListenerAndroidViewViewOnClickListener = mAccuracyListener ?: AccuracyClickListener().also { mAccuracyListener = it }
                mAccuracyListenerAndroidViewViewOnClickListener.model = model
            }

            // Group 289 adds bit 32. If the preference is unset, getInt falls back to 2, which
            // shows as "2 s".
            if (dirtyFlags and 289L != 0L && model != null) {
                periodRequestInternalGpsModelApiPreferencesHelperPeriodRequestInternalGpsJavaLangObjectS = "${model.prefsHelper.sharedPref.getInt(model.prefsHelper.periodRequestInternalGpsKey, 2)} s"
            }

            // the button to return to the internal GPS is hidden while it is already in use
            gpsPresenterModelIsConnectingInt1int0_ = if (dirtyFlags and 385L != 0L && model != null && !BluetoothGpsPresenter.isConnecting) View.GONE else View.VISIBLE

            // Group 321 adds bit 64.
            if (dirtyFlags and 321L != 0L && model != null) {
                minAccuracyGpsModelApiPreferencesHelperMinAccuracyGpsJavaLangObjectM = "${model.prefsHelper.minAccuracyGps} m"
            }

            // Group 261 adds bit 4; each coordinate is passed through roundZeros(5) and the two
            // are joined as "lat / lon".
            if (dirtyFlags and 261L != 0L && model != null) {
                if (model.lastLocation == null) {
                    locationModelLastLocationLatitudeLatitudeLValueLongitudeLongitudeString = ""
                } else {
                    locationModelLastLocationLatitudeLatitudeLValueLongitudeLongitudeString = "${model.lastLocation?.latitude?.roundZeros(5)} / ${model.lastLocation?.longitude?.roundZeros(5)}"
                }
            }

            // Group 259 adds bit 2. The accuracy is multiplied by 100 and labelled cm, so 0.5
            // becomes 50 before roundZeros formats it.
            if (dirtyFlags and 259L != 0L && model != null) {
                val lastLocation = model.lastLocation
                if (lastLocation == null) {
                    locationModelLastLocationAccuracy1000Val100Double = ""
                } else {
                    locationModelLastLocationAccuracy1000Val100Double = (lastLocation.accuracy * 100.0).roundZeros(2) + " cm"
                }
            }

            // Group 273 adds bit 16; the time is read as epoch milliseconds and shown as HH:mm:ss
            // in the device's default time zone.
            if (dirtyFlags and 273L != 0L && model != null) {
                val lastLocation = model.lastLocation
                if (lastLocation == null) {
                    locationModelLastLocationTimeVCalc = ""
                } else {
                    val gpsDateTime = Date(lastLocation.time)
                    val formatter = SimpleDateFormat("HH:mm:ss")
                    locationModelLastLocationTimeVCalc = formatter.format(gpsDateTime)
                }
            }

            // Group 265 adds bit 8. A missing speed and a speed of exactly 0 both show "0.00
            // km/h".
            if (dirtyFlags and 265L != 0L && model != null) {
                if (model.lastLocation?.hasSpeed() == true && model.lastLocation?.speed != 0.0f) {
                    // m/s to km/h
                    val units: Float = model.lastLocation!!.speed * 3600 / 1000
                    // For example, 5 m/s becomes 5 * 3600 / 1000 = 18, which shows as "18.00
                    // km/h".
                    positionLocationModelLastLocationSpeed1000dOolocationModelLastLocationSpeed0Double = String.format("%.2f", units) + " km/h"
                } else {
                    positionLocationModelLastLocationSpeed1000dOolocationModelLastLocationSpeed0Double = "0.00 km/h"
                }
            }
        }

        // Visibility is written only for group 385 (bits 256, 128 and 1), although the value above
        // is computed on every pass.
        if (dirtyFlags and 385L != 0L) {
            phoneGpsButton.setVisibility(gpsPresenterModelIsConnectingInt1int0_)
        }

        if (dirtyFlags and 257L != 0L) {
            phoneGpsButton.setOnClickListener(mGpsListenerAndroidViewViewOnClickListener)
            periodLayout.setOnClickListener(mClickListenerAndroidViewViewOnClickListener)
            TextViewBindingAdapter.setText(mTitleView, modelTitle)
            mAccuracyLayout.setOnClickListener(mAccuracyListenerAndroidViewViewOnClickListener)
        }

        if (dirtyFlags and 259L != 0L) {
            TextViewBindingAdapter.setText(accuracyText, locationModelLastLocationAccuracy1000Val100Double)
        }

        if (dirtyFlags and 261L != 0L) {
            TextViewBindingAdapter.setText(latLonText, locationModelLastLocationLatitudeLatitudeLValueLongitudeLongitudeString)
        }

        if (dirtyFlags and 265L != 0L) {
            TextViewBindingAdapter.setText(speedText, positionLocationModelLastLocationSpeed1000dOolocationModelLastLocationSpeed0Double)
        }

        if (dirtyFlags and 273L != 0L) {
            TextViewBindingAdapter.setText(timeText, locationModelLastLocationTimeVCalc)
        }

        if (dirtyFlags and 289L != 0L) {
            TextViewBindingAdapter.setText(periodText, periodRequestInternalGpsModelApiPreferencesHelperPeriodRequestInternalGpsJavaLangObjectS)
        }

        if (dirtyFlags and 321L != 0L) {
            TextViewBindingAdapter.setText(minAccuracyText, minAccuracyGpsModelApiPreferencesHelperMinAccuracyGpsJavaLangObjectM)
        }
    }

    /**
     * sViewsWithIds gives views that carry no binding expression a fixed slot in the mapBindings
     * array. The primary constructor reads those slots by the same numbers, so the two must be
     * changed together.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.v_top_line1, 11)
            sViewsWithIds.put(R.id.tv_gps_device_name, 12)
            sViewsWithIds.put(R.id.tv_gps_accuracy, 13)
            sViewsWithIds.put(R.id.tv_gps_lat_lon, 14)
            sViewsWithIds.put(R.id.tv_gps_speed, 15)
            sViewsWithIds.put(R.id.tv_gps_time, 16)
            sViewsWithIds.put(R.id.ll_internal_p_name, 17)
            sViewsWithIds.put(R.id.iv_period_request_internal_gps, 18)
            sViewsWithIds.put(R.id.v_middle_line, 19)
            sViewsWithIds.put(R.id.v_top_line, 20)
            sViewsWithIds.put(R.id.ll_accuracy, 21)
            sViewsWithIds.put(R.id.ll_accuracy_name, 22)
            sViewsWithIds.put(R.id.iv_office_name_detail, 23)
            sViewsWithIds.put(R.id.v_bottom_line, 24)
        }
    }

    class GpsEnableClickListener : View.OnClickListener {
        lateinit var model: BluetoothGpsPresenter

        override fun onClick(view: View) {
            // The cast throws if the presenter's tracker is some other type.
            val locationTracker = model.locationTracker as LocationTracker
            locationTracker.provider = "GPS"
            locationTracker.stopLocationUpdates()
            // isConnecting lives on the presenter's companion, so clearing it affects every screen
            // that reads it, including the button visibility here.
            BluetoothGpsPresenter.isConnecting = false
            val preferencesHelper = model.prefsHelper
            val editor = preferencesHelper.sharedPref.edit()
            editor.putLong(preferencesHelper.useInternalGpsKey, System.currentTimeMillis())
            // commit writes synchronously, so the stored time is in place before notifyChange
            // triggers the rebind.
            editor.commit()
            // A whole-object change reported as field 0 sets bit 1, which every group includes, so
            // the whole screen is rebuilt.
            model.notifyChange()
        }
    }

    class AccuracyClickListener : View.OnClickListener {
        lateinit var model: BluetoothGpsPresenter

        override fun onClick(vew: View) {
            val act = model.view.getActivity() as AppCompatActivity
            // A new dialog is made on every click and kept on the presenter, replacing any earlier
            // one there.
            model.accuracyDialog = AccuracyDialog()
            model.accuracyDialog?.model = model
            val res = model.view.getActivity().resources
            // The dialog's choices come from the AccuracyValues integer array resource, copied
            // into an ArrayList.
            val accuracyValues = res.getIntArray(R.array.AccuracyValues)
            model.accuracyDialog?.values = accuracyValues.toCollection(ArrayList())
            val transaction = act.supportFragmentManager.beginTransaction()
            model.accuracyDialog?.show(transaction, AccuracyDialog.getTagName())
        }
    }

    class SettingsClickListener : View.OnClickListener {
        lateinit var model: BluetoothGpsPresenter

        override fun onClick(view: View) {
            // Opens the presenter's period dialog; the row this listener is attached to also shows
            // the current period in seconds.
            model.showPeriodDialog(1)
        }
    }
}
