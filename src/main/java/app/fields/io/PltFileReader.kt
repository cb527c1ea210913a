/*
 * Turns a plain-text track file into one field record. Lines are read with spaces stripped and the
 * six header lines are skipped. Each remaining line with at least four comma-separated values
 * gives a latitude and longitude. The unique points form the outline, from which the area and the
 * camera centre are computed. Any read or build failure shows an error toast on the UI thread and
 * yields an empty list.
 */
package app.fields.io

import android.util.Log
import android.widget.Toast
import app.databinding.StringRes
import app.core.util.ContextLocator
import app.field.map.PolygonCenter
import org.jetbrains.anko.runOnUiThread
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData
import java.io.InputStream

class PltFileReader{
    /**
     * A null stream reads no lines, and the given name is stored as the record's date.
     */
    fun readFieldsFromStream(stream: InputStream?, name: String): List<TorvaVioData> {

        val field = TorvaVioData()
        val fields = emptyList<TorvaVioData>().toMutableList()
        val initReadPoints = emptyList<LatLng>().toMutableList()
        val points = emptyList<LatLng>().toMutableList()
        val lines = emptyList<String>().toMutableList()
        val fileName = name

        try {
            val bufferedReader = stream?.bufferedReader()
            bufferedReader?.use { bReader ->
                bReader.lineSequence().forEach { it ->
                    lines.add(it.replace(" ",""))
                }
            }
        } catch (e: Exception){
            runOnUiThread(showOpenErrorToast)
            return fields
        }

        try {
            // Points start at line 7, after the six header lines; each: lat,lng,... ; lines with
            // fewer than 4 values are skipped
            lines.drop(6).forEach{
                val latLngStr = it.split(",")
                if (latLngStr.size >= 4) {
                    try {

                        val lat: Double = latLngStr[0].toDouble()
                        val lng: Double = latLngStr[1].toDouble()
                        val point = LatLng(lat, lng)
                        // Exact duplicates keep only their first occurrence, so a closing point
                        // equal to the first point is stored once.
                        if (!initReadPoints.contains(point)) {
                            initReadPoints.add(point)
                            points.add(point)
                        }
                    } catch (e: Exception) {
                        Log.d("LGG", "Exception convert latLng on read plt file")
                    }
                }
            }
            field.date = fileName
            field.points = points
            field.orgId = (ContextLocator.get() as FieldsAppContextHolder).orgId
            // Square metres divided by 10000 give hectares: 25000 m² becomes 2.5, stored as
            // "2.5000" using the default locale's number format.
            val area = SphericalUtil.computeArea(field.points).div(10000)
            field.area = String.format("%.4f", area)
            field.zoom = 15.0f
            field.cameraPosition = PolygonCenter.computeCenter(field.points as List<LatLng>)
            fields.add(field)
        } catch (e: Exception){
            runOnUiThread(showOpenErrorToast)
            return fields
        }

        return fields
    }

    /**
     * Passed to runOnUiThread so the toast is created on the main thread from either failure path.
     */
    private val showOpenErrorToast = {
        val toast = Toast.makeText(
            (ContextLocator.get() as FieldsAppContextHolder).context,
            StringRes.saved_fields_error_opening_file,
            Toast.LENGTH_SHORT
        )

        toast.show()

    }
}
