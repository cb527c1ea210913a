/*
 * Shows one parcel at a time: show clears any previous panel and marker, inflates the info layout
 * into the container, adds a marker, and moves the camera to the parcel at zoom 16. The star
 * button toggles the entity's starred flag and writes it back through the fields DAO. The share
 * button sends the same formatted text that the panel shows. close removes both the marker and the
 * views, and the delete button calls it.
 */
package farm.soft.fieldsbase.screens.torvavio.searchcase

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.ParcelItemBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import farm.soft.fieldsbase.R
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo

/** The parcel info panel in [container] (close, star, share) with the parcel's marker on [map], centred there. */
class ParcelInfoPanel(private val container: ViewGroup, private val map: GoogleMap) {
    private var marker: Marker? = null

    /** Shows a lookup of the history by its id. */
    fun showById(id: Long) = DataBaseKeeper.fieldsDatabase.fieldsDao().getGarronexInfoById(id)?.let { show(it) }

    fun show(info: GarronexInfo) {
        // Closing first keeps one panel and one marker; without it, each show would stack another
        // layout in the container and leave the old marker on the map.
        close()
        val context = container.context
        val view = DataBindingUtil.inflate<ParcelItemBinding>(LayoutInflater.from(context), R.layout.garronex_info_layout, container, true).root
        // One string fills both the panel and the shared message, so the two always match.
        val text = context.getString(R.string.parcel_info_format, info.garronexNumber, info.address, info.area, info.purpose)
        view.findViewById<TextView>(R.id.content_parcel).text = text
        val position = LatLng(info.latitude, info.longitude)
        marker = map.addMarker(MarkerOptions().position(position).title(info.garronexNumber))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
        view.findViewById<ImageView>(R.id.delete_button).setOnClickListener { close() }
        val star = view.findViewById<ImageView>(R.id.star_button)
        // The lambda reads info.isStarred each time it runs, so after a toggle it shows the new
        // state.
        val showStar = { star.setImageResource(if (info.isStarred) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off) }
        showStar()
        star.setOnClickListener {
            // The flag changes on the shown object itself before the save, so the panel and the
            // stored row agree without a reload.
            info.isStarred = !info.isStarred
            DataBaseKeeper.fieldsDatabase.fieldsDao().updateGarronexInfo(info)
            showStar()
        }
        view.findViewById<ImageView>(R.id.share_button).setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, context.getString(R.string.share_via_chooser_title)))
        }
    }

    fun close() {
        marker?.remove()
        marker = null
        container.removeAllViews()
    }
}
