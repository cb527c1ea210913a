/*
 * Adds the cadastral features to a map screen: a search field and two menu entries in the toolbar,
 * a panel container above the undo button, and tile overlays once the map is ready. A submitted
 * query collapses the search field and opens SearchDialog, and the parcel picked there goes to the
 * panel. The history and starred entries start their screens for a result under REQUEST_GARRONEX,
 * so the host activity must pass its results to onActivityResult for a returned id to reach the
 * panel. The panel exists only after onMapReady, so until then the null-safe calls drop both picks
 * and returned ids.
 */
package farm.soft.fieldsbase.screens.torvavio.searchcase

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.fileimport.MapLayerProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import farm.soft.fieldsbase.R
import farm.soft.fieldsbase.screens.garronex.GarronexHistoryActivity
import farm.soft.fieldsbase.screens.garronex.StarredGarronexActivity

/** The map screen's cadastral part: tile layers, search in the toolbar, history and starred screens, the parcel panel. */
class CadastrMap(private val activity: AppCompatActivity, toolbar: Toolbar, mapArea: ConstraintLayout) {
    private val container = FrameLayout(activity)
    var panel: ParcelInfoPanel? = null

    init {
        // Width 0 with start and end both tied to the parent makes the container fill the map
        // area's width. bottomToTop keeps it just above ll_undo_fab, which must sit in the same
        // ConstraintLayout for the constraint to resolve.
        mapArea.addView(container, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = R.id.ll_undo_fab
        })
        // The string resource id serves as both the item id and its title, so each entry's id
        // differs as long as its title resource does.
        val search = toolbar.menu.add(0, R.string.search_title, 0, R.string.search_title)
        search.setIcon(android.R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        search.setOnMenuItemClickListener { true } // expands the search field, not the toolbar's drawer
        search.actionView = SearchView(activity).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves typing to the default handling; the search runs only when
                // the query is submitted.
                override fun onQueryTextChange(text: String) = false
                override fun onQueryTextSubmit(text: String): Boolean {
                    // Collapsing first returns the toolbar to its normal items before the dialog
                    // appears.
                    search.collapseActionView()
                    SearchDialog.show(activity.supportFragmentManager, text) { panel?.show(it) }
                    return true
                }
            })
        }
        open(toolbar, R.string.garronex_history_title, GarronexHistoryActivity::class.java)
        open(toolbar, R.string.garronex_starred_title, StarredGarronexActivity::class.java)
    }

    /**
     * Both screens share REQUEST_GARRONEX, so onActivityResult treats their results alike and
     * reads the same id extra from either one.
     */
    private fun open(toolbar: Toolbar, title: Int, screen: Class<out Activity>) =
        toolbar.menu.add(0, title, 0, title).setOnMenuItemClickListener {
            activity.startActivityForResult(Intent(activity, screen), REQUEST_GARRONEX)
            true
        }

    fun onMapReady(map: GoogleMap) {
        // The three layers are added in this order, each as a tile overlay whose provider is that
        // property's value cast to TileProvider.
        MapLayerProviders(map).run { listOf(landPlotsTileProviderWithNames, neighborsPlotsTileProviderWithNames, technicalLossesTileProviderWithNames) }
            .forEach { map.addTileOverlay(TileOverlayOptions().tileProvider(it.value as TileProvider)) }
        // The panel is created only here, because it needs the ready map for its markers and
        // camera moves.
        panel = ParcelInfoPanel(container, map)
    }

    /** Shows the parcel a history or starred screen sent back; false for other screens' results. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Any other request code returns false, which leaves that result to the host's other
        // handling.
        if (requestCode != REQUEST_GARRONEX) return false
        // A missing intent or extra yields -1, which the check below treats as no parcel. For
        // example, a screen closed with null data is still consumed and returns true, but nothing
        // is shown.
        val id = data?.getLongExtra(GarronexHistoryActivity.EXTRA_GARRONEX_ID, -1L) ?: -1L
        if (resultCode == Activity.RESULT_OK && id >= 0) panel?.showById(id)
        return true
    }

    companion object {
        const val REQUEST_GARRONEX = 13
    }
}
