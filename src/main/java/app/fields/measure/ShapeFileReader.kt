package app.fields.measure

import app.core.util.ContextLocator
import app.field.map.PolygonCenter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData
import java.io.InputStream
import org.jetbrains.anko.runOnUiThread
import s.c.a.a.a.a.a.a
import s.c.a.a.a.a.a.b
import s.c.a.a.a.a.a.e.f
import gis.shapes.p_2

class ShapeFileReader {

    /**
     * On any exception an error toast is posted and the shapes read so far are still returned.
     */
    fun readShapes(inputStream: InputStream, fileName: String): List<TorvaVioData> {
        var geoField = TorvaVioData()
        val geoFields = mutableListOf<TorvaVioData>()
        try {
            val shapeFactory = b().apply {
                //Настройки чтения файла
                g = 16650
            }
            with(a(inputStream, shapeFactory)) {
                while (true) {
                    // Reading stops at the first null shape.
                    val shape = this.a() ?: break
                    // Shapes with a null type are skipped like non-polygons.
                    shape.b_3?.let { shType ->
                        //Пропускаем не полигоны
                        if (shType != f.POLYGON) return@let
                        val points = ArrayList<LatLng>()
                        val pointsArr = ArrayList<LatLng>()
                        val poly = shape as p_2

                        //Читаем координаты из файла
                        for (i in 0 until poly.c){
                            poly.a(i).forEach {
                                // LatLng takes latitude first, so b is used as latitude and a as
                                // longitude.
                                val coordinate = LatLng(it.b, it.a)
                                //Пропускаем повторяющиеся точки
                                if(!points.contains(coordinate)) {
                                    points += coordinate
                                    pointsArr += coordinate
                                }
                            }
                        }


                        geoField.apply {
                            date = "${fileName}_${shType.c}"
                            this.points = pointsArr
                            orgId = (ContextLocator.get() as FieldsAppContextHolder).orgId
                            // Square metres divided by 10000 give hectares: 25000 m² gives
                            // "2.5000". Formatting uses the default locale, so the decimal
                            // separator may be a comma.
                            area = String.format("%.4f", SphericalUtil.computeArea(this.points)/10000)
                            zoom = 15F
                            // Must run after points is set above.
                            cameraPosition = PolygonCenter.computeCenter(geoField.points as List<LatLng>)
                        }

                        geoFields += geoField
                        // A fresh instance per polygon keeps each list entry a separate object.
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
