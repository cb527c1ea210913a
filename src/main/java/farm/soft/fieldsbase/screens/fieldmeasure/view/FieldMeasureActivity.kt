/*
 * Runs the map-measuring screen. onCreate builds the activity-level component, binds the layout
 * through MainBinding to a HandInputModel presenter, and wires the profile drawer, the toolbar
 * menu and the cadastral layer. The map fragment is created in code, and its callback passes the
 * map to both the presenter and CadastrMap. Results from opened screens go to the file import and
 * cadastral handlers first. Only unclaimed OK results reload the saved fields and may move the
 * camera or focus a field. Purchases are restored on every creation.
 */
package farm.soft.fieldsbase.screens.fieldmeasure.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.billing.BillingManager
import app.billing.SubscriptionBilling
import app.databinding.LayoutRes
import app.databinding.StringRes
import app.databinding.ViewIds
import app.di.AppComponent
import app.field.contracts.ContextProvider
import app.injection.AppComponentImpl
import app.measure.inject.MeasureModule
import app.torvavio.host.ActivityProvider
import app.torvavio.map.HandInputModel
import app.torvavio.map.MapFileImport
import app.torvavio.map.ProfileMenuHandler
import app.torvavio.map.ResetMapAction
import app.ui.binding.MainBinding
import app.ui.binding.toVisibility
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import farm.soft.fieldsbase.screens.torvavio.searchcase.CadastrMap
import farm.soft.fieldsbase.screens.fieldmeasure.userdata.ProfileActivity
import farm.soft.fieldsbase.screens.savedfields.SavedFieldsActivity
import fieldmap.ui.FieldNoteDialog
import fieldmap.ui.FocusFieldAction
import org.jetbrains.anko.doAsync

/** The map screen: saved fields on the map, measuring by hand or GPS, the profile menu. */
class FieldMeasureActivity : AppCompatActivity(), ActivityProvider, ContextProvider, OnMapReadyCallback {
    lateinit var binding: MainBinding
    lateinit var presenter: HandInputModel
    lateinit var profileMenu: ProfileMenuHandler
    lateinit var cadastr: CadastrMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // component lives in the companion and is replaced on each creation; reading it before the
        // first onCreate throws.
        component = AppComponentImpl(AppComponentImpl.ComponentBuilder(null).apply { measureModule = MeasureModule(this@FieldMeasureActivity) }, null)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_field_measure)
        presenter = HandInputModel(this)
        // setPresenter only schedules a rebind, so the presenter's texts appear on the next
        // binding pass.
        binding.setPresenter(presenter)
        // The unchecked cast makes ResetMapAction usable as a function, and the same instance
        // serves both ProfileMenuHandler callbacks.
        @Suppress("UNCHECKED_CAST")
        val reload = ResetMapAction(presenter) as () -> Unit
        profileMenu = ProfileMenuHandler(this, reload, reload)
        binding.itemDetail.setItem(profileMenu)
        // Each change of the current user notifies the profile menu so its bound views refresh,
        // for as long as this activity's lifecycle allows.
        profileMenu.currentUser.observe(this, Observer { profileMenu.notifyChange() })
        binding.toolbarLayout.toolbar.run {
            title = getString(StringRes.app_name)
            menu.add(StringRes.import_caption).setOnMenuItemClickListener { MapFileImport.show(this@FieldMeasureActivity); true }
            menu.add(StringRes.menu).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // An item's own listener takes the click first, so import goes to MapFileImport and
            // only the menu item reaches this drawer-opening listener.
            setOnMenuItemClickListener { binding.drawerLayout.openDrawer(GravityCompat.START); true }
        }
        cadastr = CadastrMap(this, binding.toolbarLayout.toolbar, binding.containerMap)
        val mapFragment = SupportMapFragment()
        // commitNow attaches the fragment to map_wrapper at once; getMapAsync then calls
        // onMapReady later on the main thread.
        supportFragmentManager.beginTransaction().replace(ViewIds.map_wrapper, mapFragment).commitNow()
        mapFragment.getMapAsync(this)
        BillingManager(this).restorePurchases()
        SubscriptionBilling(this).restorePurchases()
    }

    override fun onMapReady(map: GoogleMap) {
        presenter.onMapReady(map)
        cadastr.onMapReady(map)
    }

    /** Results of the screens opened from here: the saved fields may have changed; FIELD_ID focuses one. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each handler returns true when it claims the result, which ends handling here; the
        // import handler is asked before the cadastral one.
        if (MapFileImport.onResult(this, requestCode, resultCode, data)) return
        if (cadastr.onActivityResult(requestCode, resultCode, data)) return
        // Until the map is ready there is no controller, and the result is ignored.
        val controller = presenter.fieldsMapController ?: return
        if (resultCode != Activity.RESULT_OK) return
        controller.reloadFields(false)
        // showLocation does nothing without an EXTRA_LOCATION extra, so it can run for any OK
        // result.
        ProfileActivity.showLocation(data, presenter.googleMap)
        // Null data or a missing extra gives -1. Any id of 0 or more, including 0, is focused on a
        // background thread.
        val fieldId = data?.getLongExtra(SavedFieldsActivity.FIELD_ID, -1L) ?: -1L
        if (fieldId >= 0) doAsync { FocusFieldAction(controller, fieldId).invoke() }
    }

    fun showFieldNoteDialog(note: String, onEdit: () -> Unit) = FieldNoteDialog.Companion.show(note, supportFragmentManager, onEdit)

    fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = toVisibility(loading)
    }

    /** The profile menu's ad-free entry: the subscription purchase. */
    fun buyAdsFree() = SubscriptionBilling(this).startConnection()

    override fun getContext(): Context = this
    override fun getActivity(): AppCompatActivity = this

    companion object {
        lateinit var component: AppComponent
    }
}
