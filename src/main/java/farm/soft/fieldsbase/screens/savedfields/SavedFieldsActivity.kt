/*
 * load rebuilds every row from the DAO. It keeps the fields whose name contains the search text,
 * sorts them, wraps each with an outline bitmap and inserts the first loaded native ad view at a
 * fixed slot. It runs on create, on each search edit, after deleteSelected, and whenever any
 * fragment view of this manager is destroyed. A SelectionTracker over stable ids drives the
 * caption and the delete button through showSelection, and deleting waits for a confirm dialog.
 * Ads are requested only when MapPreferences does not disable them, and each loaded ad is passed
 * to AdInsertAction.
 */
package farm.soft.fieldsbase.screens.savedfields

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ads.nativead.AdLoadedListener
import ads.nativead.NativeAdManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ItemTouchHelper
import app.bluetooth.MapPreferences
import app.databinding.LayoutRes
import app.databinding.ResourceIds
import app.databinding.StringRes
import app.field.map.outlineBitmap
import app.fields.dialogs.AdInsertAction
import app.fields.dialogs.FieldSnapshot
import app.fields.dialogs.SavedFieldLookup
import app.fields.dialogs.SavedFieldsAdapter
import app.fields.dialogs.SwipeToDeleteCallback
import app.fileimport.DeleteRegionCallback
import app.fileimport.DeleteRegionConfirmDialog
import app.ui.binding.SavedFieldsBinding
import app.ui.binding.toVisibility
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData
import kotlin.jvm.internal.Ref

/**
 * The saved fields with their outlines and areas: search by name, rename, export, delete (row button, swipe,
 * or the selected ones from the caption), native ad rows. "Show on map" returns the field's id ([FIELD_ID]).
 */
class SavedFieldsActivity : AppCompatActivity() {
    /**
     * Loaded ad views. The same list is given to the adapter, and load places only its first entry
     * among the rows.
     */
    @JvmField val nativeAdViews = ArrayList<View>()
    @JvmField val paint = Paint()
    private lateinit var binding: SavedFieldsBinding
    private lateinit var adapter: SavedFieldsAdapter
    private lateinit var tracker: SelectionTracker<Long>
    /**
     * A getter, so each use fetches the DAO from DataBaseKeeper again.
     */
    private val dao get() = DataBaseKeeper.fieldsDatabase.fieldsDao()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_saved_fields)
        // fields may be renamed or deleted here, so the map redraws when this screen closes
        setResult(RESULT_OK)
        // The lambda receives the tapped row's id. This later setResult replaces the plain
        // RESULT_OK with one that carries FIELD_ID.
        adapter = SavedFieldsAdapter(ArrayList(), this, nativeAdViews, supportFragmentManager) { id ->
            setResult(RESULT_OK, Intent().putExtra(FIELD_ID, id))
            finish()
        }
        val list = binding.fieldsList
        list.adapter = adapter
        // Swipes in both directions go to SwipeToDeleteCallback; 0 drag directions means rows
        // cannot be reordered.
        ItemTouchHelper(SwipeToDeleteCallback(this, 0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)).attachToRecyclerView(list)
        // StableIdKeyProvider needs the adapter to report stable ids. The selection is stored as
        // Long keys under the id saved_fields.
        tracker = SelectionTracker.Builder("saved_fields", list, StableIdKeyProvider(list), SavedFieldLookup(list),
            StorageStrategy.createLongStorage()).build()
        adapter.selectionTracker = tracker
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            // Every selection change refreshes the caption and the delete button.
            override fun onSelectionChanged() = showSelection()
        })
        binding.backImage.setOnClickListener { finish() }
        binding.deleteImage.setOnClickListener {
            // Nothing is deleted until the confirm dialog's callback calls deleteSelected.
            DeleteRegionConfirmDialog.Companion.show(supportFragmentManager, DeleteRegionCallback { deleteSelected() })
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Each edit reloads from the database with the new text rather than filtering the rows
            // already shown.
            override fun afterTextChanged(s: Editable?) = load()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // a closed dialog (rename, delete) may have changed the stored fields
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // false registers for fragments of this manager only, not for nested child fragments.
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = load()
        }, false)
        load()
        if (!MapPreferences(this).isAdsDisabled) {
            val manager = NativeAdManager(this, "native-ad-unit", 1)
            // Ref.IntRef boxes the ints so AdInsertAction can change them. The row count is read
            // here, after the first load.
            val insert = AdInsertAction(this, Ref.IntRef().apply { element = 1 }, adapter.listLive.size,
                Ref.IntRef().apply { element = 7 })
            // manager.adCount ads are requested, and each loaded ad goes through AdLoadedListener
            // to insert.
            AdLoader.Builder(this, manager.admobUnitId).forUnifiedNativeAd(AdLoadedListener(manager) { insert.invoke(it) })
                .build().loadAds(AdRequest.Builder().build(), manager.adCount)
        }
    }

    /** The ids of the selected fields. */
    fun getSelectedIds(): List<Long> = tracker.selection.toList()

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap. An unknown id throws at
     * the !! operator, and a drawable without an intrinsic size (-1) makes createBitmap throw.
     */
    fun vectorToBitmap(context: Context, id: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, id)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /** Reads the stored fields whose name holds the search text, by name, with the loaded ad row. */
    private fun load() {
        val query = binding.searchInput.text.toString()
        val rows = ArrayList<Any>()
        // contains with ignoreCase true, so an empty query matches every field. sorted uses
        // TorvaVioData's own natural order.
        dao.listAllSavedFields.filter { it.date.contains(query, true) }.sorted()
            .mapTo(rows) { field -> FieldSnapshot().also { it.fieldData = field; it.snapshot = outline(field) } }
        // The ad goes at index 3 when more than 3 fields are shown, otherwise at 1, or at 0 when
        // there are no fields. Example: with 2 fields it sits between them at index 1, and with 5
        // fields at index 3.
        nativeAdViews.firstOrNull()?.let { rows.add(if (rows.size > 3) 3 else minOf(1, rows.size), it) }
        // The whole row list is replaced and redrawn.
        adapter.listLive = rows
        adapter.notifyDataSetChanged()
        // Keeps the caption in step with any selection that survived the reload.
        showSelection()
    }

    private fun showSelection() {
        val count = tracker.selection.size()
        // With a selection, the caption shows its count through a format string.
        binding.captionText.text = if (count > 0) getString(StringRes.saved_fields_selected_format, count)
            else getString(StringRes.saved_fields_caption)
        binding.deleteImage.visibility = toVisibility(count > 0)
    }

    private fun deleteSelected() {
        // toList copies the ids, so clearing the selection first does not empty this list.
        val ids = getSelectedIds()
        tracker.clearSelection()
        // An id with no stored field is skipped.
        for (id in ids) dao.getTorvaVioDataById(id)?.let { dao.deleteTorvaVio(it) }
        load()
    }

    /** The field's outline in its border colour; null without an outline. */
    private fun outline(field: TorvaVioData): Bitmap? {
        // Points are read from the DAO by field id, not from the entity. Fewer than 2 points give
        // no bitmap.
        val points = dao.getPointsForField(field.getFieldid()).map { it.latLng }
        if (points.size < 2) return null
        // A field without a border colour uses the fab_add_color resource.
        return outlineBitmap(points, field.borderColor ?: ContextCompat.getColor(this, ResourceIds.fab_add_color))
    }

    companion object {
        /** The result extra: the id (Long) of the field to show on the map. */
        const val FIELD_ID = "field_id"

        /**
         * JvmStatic exposes the private adapter as a static call for Java code.
         */
        @JvmStatic
        fun getAdapter(activity: SavedFieldsActivity) = activity.adapter
    }
}
