package app.field.map

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs

/** Where a field's label goes. */
class PolygonCenter {
    companion object {
        /** The centroid of the outline; the mean of its points when the outline encloses no area. */
        fun computeCenter(points: List<LatLng>): LatLng {
            var a = 0.0
            var x = 0.0
            var y = 0.0
            for (i in points.indices) {
                val p = points[i]
                val q = points[(i + 1) % points.size]
                val f = p.longitude * q.latitude - q.longitude * p.latitude
                a += f
                x += (p.longitude + q.longitude) * f
                y += (p.latitude + q.latitude) * f
            }
            if (abs(a) < 1e-15) return LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
            return LatLng(y / (3 * a), x / (3 * a))
        }
    }
}
