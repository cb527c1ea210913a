package app.field.map

import com.google.android.gms.maps.model.LatLng

/** Where a field's label and camera go: the centre of its points' bounds. */
class PolygonCenter {
    companion object {
        /** The middle of the points' latitude and longitude ranges; (0, 0) for no points. */
        fun computeCenter(points: List<LatLng>): LatLng {
            if (points.isEmpty()) return LatLng(0.0, 0.0)
            return LatLng(
                (points.minOf { it.latitude } + points.maxOf { it.latitude }) / 2,
                (points.minOf { it.longitude } + points.maxOf { it.longitude }) / 2
            )
        }
    }
}
