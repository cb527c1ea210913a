/*
 * Draws a field's outline as a 96 by 96 px bitmap. The points' latitude and longitude box is
 * scaled to fit inside a 4 px margin, and the closed path is stroked in the given colour.
 */
@file:JvmName("Outline")

package app.field.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.google.android.gms.maps.model.LatLng

/** A field's outline in [color], fitted into a 96 px square (the list thumbnails of saved and imported fields). */
fun outlineBitmap(points: List<LatLng>, color: Int): Bitmap {
    // points must not be empty, because minOf throws on an empty list.
    val south = points.minOf { it.latitude }
    val west = points.minOf { it.longitude }
    // One scale serves both axes, which keeps the shape's proportions in the 88 px box. Example: a
    // box 0.002° tall gives 88 / 0.002 = 44000 px per degree. The 1e-9 floor keeps a single
    // repeated point from dividing by zero.
    val scale = 88 / maxOf(points.maxOf { it.latitude } - south, points.maxOf { it.longitude } - west, 1e-9)
    val path = Path()
    points.forEachIndexed { i, p ->
        val x = 4 + ((p.longitude - west) * scale).toFloat()
        // The y value is flipped because bitmap rows grow downward, so the southernmost point
        // lands at 92.
        val y = 92 - ((p.latitude - south) * scale).toFloat()
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    path.close()
    val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        this.color = color
    })
    return bitmap
}
