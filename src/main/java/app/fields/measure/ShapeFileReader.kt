/*
 * Parses an ESRI shapefile stream and turns each polygon record into a TorvaVioData field with
 * points, area, zoom and camera centre, skipping other shape types. Records are read in order
 * until the library's reader returns null, and all parts of a polygon are merged into one point
 * list. Any exception stops reading, posts an error toast to the UI thread and returns the fields
 * built so far.
 */
package app.fields.measure

import app.core.util.ContextLocator
import app.field.map.PolygonCenter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData
import java.io.InputStream
import org.jetbrains.anko.runOnUiThread
import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonShape

class ShapeFileReader {

    fun readShapes(inputStream: InputStream, fileName: String): List<TorvaVioData> {
        var geoField = TorvaVioData()
        val geoFields = mutableListOf<TorvaVioData>()
        try {
            // These validation settings cap a single shape at 16650 points.
            val shapeFactory = ValidationPreferences().apply {
                //Настройки чтения файла
                maxNumberOfPointsPerShape = 16650
            }
            // The library's reader, named in full: this class has the same simple name.
            with(org.nocrala.tools.gis.data.esri.shapefile.ShapeFileReader(inputStream, shapeFactory)) {
                while (true) {
                    val shape = this.next() ?: break
                    shape.shapeType?.let { shType ->
                        //Пропускаем не полигоны
                        if (shType != ShapeType.POLYGON) return@let
                        val points = ArrayList<LatLng>()
                        val pointsArr = ArrayList<LatLng>()
                        val poly = shape as PolygonShape

                        //Читаем координаты из файла
                        for (i in 0 until poly.numberOfParts){
                            // Points from all parts go into one list, and the duplicate check
                            // spans parts, so a vertex shared by two parts is kept once.
                            poly.getPointsOfPart(i).forEach {
                                // LatLng takes latitude first, so y is used as latitude and x as
                                // longitude.
                                val coordinate = LatLng(it.y, it.x)
                                //Пропускаем повторяющиеся точки
                                if(!points.contains(coordinate)) {
                                    points += coordinate
                                    pointsArr += coordinate
                                }
                            }
                        }


                        geoField.apply {
                            // The date field gets the file name plus the shape type id, e.g.
                            // "fields_" followed by the id.
                            date = "${fileName}_${shType.id}"
                            this.points = pointsArr
                            // The locator's context must be a FieldsAppContextHolder. Otherwise
                            // the cast throws, and the catch below ends reading.
                            orgId = (ContextLocator.get() as FieldsAppContextHolder).orgId
                            // computeArea returns square metres, which are divided by 10,000 to
                            // give hectares with four decimals. For example, 25,000 m² becomes
                            // "2.5000".
                            area = String.format("%.4f", SphericalUtil.computeArea(this.points)/10000)
                            zoom = 15F
                            cameraPosition = PolygonCenter.computeCenter(geoField.points as List<LatLng>)
                        }

                        geoFields += geoField
                        // A new object is made after each add, so every list entry is a separate
                        // instance.
                        geoField = TorvaVioData()
                    }
                }
            }
        } catch (e: Exception) {
            runOnUiThread(ShowErrorToast.errorAction)
        }
        return geoFields
    }
}
