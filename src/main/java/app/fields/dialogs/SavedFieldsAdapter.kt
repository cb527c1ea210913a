/*
 * Drives a RecyclerView list that mixes saved field rows with ad slots and wires each field row to
 * its actions. The view type, the id and the bind branch are all chosen by whether the list item
 * is a FieldSnapshot. Field rows read selection state from selectionTracker, which stays null
 * until assigned, and route clicks through ActionClickListener to showing on the map, KML export
 * or renaming. Deletion goes through deleteItem or a confirm dialog, and both remove the record
 * through the fields DAO. createAndSaveKml builds the KML text for one field and passes it, inside
 * a KmlExporter, to a Dexter storage-permission check.
 */
package app.fields.dialogs

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import app.core.databinding.AdsPlaceLayoutBinding
import app.databinding.DrawableIds
import app.databinding.StringRes
import app.field.KmlPermissionListener
import app.field.io.KmlExporter
import app.field.io.KmlImporter
import app.fileimport.DeleteRegionCallback
import app.fileimport.DeleteRegionConfirmDialog
import app.ui.binding.ItemSavedFieldBinding
import com.karumi.dexter.Dexter
import farm.soft.fieldsbase.FieldsApp
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData
import java.io.StringWriter

/**
 * Holds field rows and ad rows in one list; any item that is not a FieldSnapshot is
 * shown as an ad slot.
 */
class SavedFieldsAdapter(
    @JvmField var listLive: MutableList<Any>,
    private val activity: Activity,
    private val listAdsViews: java.util.ArrayList<View>,
    private val fragmentManager: FragmentManager,
    private val showFieldOnMap: (fieldId: Long?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    init {
        // Stable ids let the selection tracker follow rows by getItemId rather than by position,
        // so getItemId must return the same id for the same item.
        setHasStableIds(true)
    }



    /**
     * Binds one action code to one snapshot, so a single listener class serves the content area,
     * the export button and the rename button of each row.
     */
    class ActionClickListener(private val type: Int, private val adapter: SavedFieldsAdapter,
                              private val entry: FieldSnapshot) : View.OnClickListener {
        override fun onClick(view: View?) {
            //type is 0 -> show on map
            //type is 1 -> export
            //type is 2 -> rename

            when (type) {
                0 -> { //show on map
                    adapter.showFieldOnMap(entry.fieldData.getUId())
                }

                1 -> { //export
                    createAndSaveKml(entry.fieldData, adapter.activity)
                }

                2 -> { //rename
                    // Requires the adapter's activity to be an AppCompatActivity, or this cast
                    // throws ClassCastException.
                    RenameFieldDialog.show(entry.fieldData, adapter.activity as AppCompatActivity )

                }
            }

        }
    }

    /**
     * Removes a field row from the list and the database, while an ad row at that position is left
     * alone; the list is changed and notified before the DAO delete runs.
     */
    fun deleteItem(position: Int) {
        val item = listLive[position]
        if (item is FieldSnapshot) {
            listLive.removeAt(position)
            notifyItemRemoved(position)
            FieldsApp.instance.fieldsDataBase.fieldsDao()
                .deleteTorvaVio(item.fieldData)
        }

    }

    /**
     * For example, an ad at position 0 gets id -1 and an ad at position 3 gets id -4.
     */
    override fun getItemId(position: Int): Long {
        // Field rows without a uid fall back to their position as id; ad rows take a negative id,
        // so it never equals a field's uid.
        return if (listLive[position] is FieldSnapshot) {
            (listLive[position] as FieldSnapshot).fieldData.getUId() ?: position.toLong()
        } else -position.toLong() - 1

    }

    /**
     * While this is null, binding leaves each row's activated state as the recycled view had it.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdsViewHolder) {


            // Ad positions map to ad views as position / 3 minus one, clamped at zero: positions 2
            // and 5 both use ad 0 and position 8 uses ad 1, and an index past the end of
            // listAdsViews leaves the container as it was.
            if (listAdsViews.size > 0) {


                var updPos = position / 3
                updPos--
                if (updPos < 0) updPos = 0

                if (updPos < listAdsViews.size) {

                    try {
                        val v = listAdsViews[updPos]

                        // A View can have only one parent, so an ad view still attached to another
                        // row is detached first; otherwise addView would throw
                        // IllegalStateException, which the catch would swallow.
                        if (v.parent != null) {
                            (v.parent as ViewGroup).removeAllViews()
                        }

                        holder.binding.adsContainer.removeAllViews()
                        holder.binding.adsContainer.addView(v)

                    } catch (ex: Exception) {
                        Log.d("LGG", ex.toString())
                    }


                }


            }

            Log.d("LGG", "added view from listAdsViews")

            return
        }

        if (holder is SavedFieldViewHolder) {
            val item = listLive[position] as FieldSnapshot


            val imageElement = holder.binding
            imageElement.measureData = item.fieldData


            // The key passed is the field uid, which is the same value getItemId returns for rows
            // that have one.
            selectionTracker?.let { selTrac ->
                val isSelected = selTrac.isSelected(item.fieldData.getUId())
                holder.itemView.isActivated = isSelected

            }

            // A selected row shows the check mark, otherwise the stored snapshot bitmap, otherwise
            // nothing; clearing the image stops a recycled holder from showing another field's
            // bitmap.
            if (holder.itemView.isActivated) {
                imageElement.savedFieldImage.setImageResource(DrawableIds.new_ic_check)
            } else if (item.snapshot != null) {
                imageElement.savedFieldImage.setImageBitmap(item.snapshot)
            } else {
                imageElement.savedFieldImage.setImageDrawable(null)
            }

            // The raw area string is shown first, so the row still has text if the parsing below
            // fails.
            var areaInFormat = item.fieldData.getArea()?: ""
            holder.binding.areaText.text = areaInFormat

            try {
                if (item.fieldData.getArea() != null) {
                    // A comma decimal separator becomes a dot so toFloat can parse it; for
                    // example, "12,5" becomes 12.5f before formatting, while a non-numeric value
                    // throws and the raw text stays.
                    val areaWithDot = item.fieldData.getArea()?.replace(",", ".")
                    if (areaWithDot != null) {
                        areaInFormat =
                            String.format(FieldsApp.instance.getString(StringRes.field_measure_area_is_format), areaWithDot.toFloat())
                        holder.binding.areaText.text = areaInFormat
                    }
                }
            } catch (ex: Exception) {
                Log.d("LOG", "Cannot convert area to float")
            }


            imageElement.contentLayout?.setOnClickListener(
                ActionClickListener(
                    0,
                    this,
                    item
                )
            )

            // The confirm callback only deletes through the DAO and does not change listLive or
            // notify the adapter, unlike deleteItem.
            imageElement.deleteButton.setOnClickListener {
                val confirmedAction = object : DeleteRegionCallback {
                    override fun onAccept() {
                        FieldsApp.instance.fieldsDataBase.fieldsDao()
                            .deleteTorvaVio(item.fieldData)
                    }
                }
                DeleteRegionConfirmDialog.Companion.show(fragmentManager, confirmedAction)
            }

            imageElement.exportButton.setOnClickListener(
                ActionClickListener(
                    1,
                    this,
                    item
                )
            )

            imageElement.editRenameButton?.setOnClickListener(
                ActionClickListener(
                    2,
                    this,
                    item
                )
            )


            // Applies the binding's pending changes now, so the row is complete before
            // RecyclerView measures it rather than on the next frame.
            imageElement.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unknown view type falls back to a field row holder.
        return when (viewType) {
            SAVED_FIELD -> {
                Log.d("LGG", "create viewholder default")
                SavedFieldViewHolder(ItemSavedFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            NATIVE_CAROUSEL_SMALL -> {
                Log.d("LGG", "create viewholder native add")
                AdsViewHolder(
                    AdsPlaceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> SavedFieldViewHolder(ItemSavedFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount() = listLive.size

    override fun getItemViewType(position: Int): Int {
        // Must agree with the branches in onBindViewHolder: a FieldSnapshot gets a field holder
        // and anything else gets an ads holder.
        return if (listLive[position] is FieldSnapshot) SAVED_FIELD
        else NATIVE_CAROUSEL_SMALL
    }


    class AdsViewHolder(val binding: AdsPlaceLayoutBinding) : RecyclerView.ViewHolder(binding.root)


    class SavedFieldViewHolder(val binding: ItemSavedFieldBinding) : RecyclerView.ViewHolder(binding.root),
        ItemSource<Long>

    companion object {
        const val SAVED_FIELD = 1
        const val NATIVE_CAROUSEL_SMALL = 2
    }
}

/**
 * Does nothing when the field has no uid, because its points are loaded by uid.
 */
fun createAndSaveKml(item: TorvaVioData, context: Activity) {
    item.getUId()?.let { uId ->
        val pointsForField = DataBaseKeeper.fieldsDatabase.fieldsDao().getPointsForField(uId)

        val fieldInfo = KmlImporter()
        fieldInfo.polygonName = item.getTitle()
        fieldInfo.polygonDescription = item.getFieldNote() ?: ""
        if (item.getBorderColor() != null) {
            try {
                // Integer.toHexString writes the int as unsigned, so an ARGB color such as
                // 0xFF00FF00 becomes "ff00ff00", with alpha first.
                fieldInfo.colorHex = Integer.toHexString(item.getBorderColor()!!)
            } catch (e: Exception) {
                Log.d("LOG", "Exception convert int color to hex")
            }
        }

        val coordinates = pointsForField.map { it.getLatLng() }.toList()

        val writer = StringWriter()
        writer.append(fieldInfo.buildKml())
        for (latLng in coordinates) {
            // KML coordinates are longitude,latitude,altitude tuples separated by spaces, with
            // altitude fixed at 0 here.
            writer.append("${latLng.longitude},${latLng.latitude},0 ")
        }
        // the polygon ring is closed by repeating the first point
        if (coordinates.size > 0) {
            val first = coordinates[0]
            writer.append("${first.longitude},${first.latitude},0 ")
        }
        val stringBuilder = StringBuilder()
        // Closes the coordinates, LinearRing, outerBoundaryIs, Polygon, Placemark, Document and
        // kml elements, so the text from buildKml must end inside an open coordinates element.
        stringBuilder.append("</coordinates>\n                </LinearRing>\n                </outerBoundaryIs>\n                </Polygon>\n                </Placemark>\n                </Document>\n                </kml>")
        writer.append(stringBuilder.toString())
        writer.close()

        // The exporter is built first and handed to KmlPermissionListener; because of
        // onSameThread, Dexter reports the write-storage permission result on the calling thread.
        val exporter = KmlExporter(fieldInfo, writer.toString(), context)
        val permissions = ArrayList<String>()
        permissions.addAll(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
        Dexter.withActivity(context).withPermissions(permissions).withListener(KmlPermissionListener(exporter))
            .onSameThread().check()
    }
}
