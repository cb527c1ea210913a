/*
 * Draws one field polygon on the controller's map and records it in two shared lists. The returned
 * Polygon goes into polygons, which ClearAndDrawAction walks to remove outlines. The outline
 * points go into visiblePoints, which ReloadPolygonsAction later fits the camera to. If the
 * controller's map has not been assigned, invoke throws UninitializedPropertyAccessException
 * instead of drawing.
 */
package fieldmap.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPolygonAction extends Lambda implements Function0 {
    public final FieldsMapController controller;
    public final PolygonOptions options;

    @Override
    public Object invoke() {
        GoogleMap googleMap = this.controller.map;
        if (googleMap != null) {
            // Map calls such as addPolygon happen here, inside the action that drawFields posts
            // with runOnUiThread.
            Polygon polygon = googleMap.addPolygon(this.options);
            List<Polygon> list = this.controller.polygons;
            Intrinsics.checkExpressionValueIsNotNull(polygon, "polygon");
            list.add(polygon);
            List<LatLng> list2 = this.controller.visiblePoints;
            List<LatLng> points = this.options.getPoints();
            Intrinsics.checkExpressionValueIsNotNull(points, "polOptions.points");
            // Every vertex is appended, so a field with 4 corners adds 4 points to visiblePoints.
            list2.addAll(points);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    public AddPolygonAction(FieldsMapController fieldsMapController, PolygonOptions polygonOptions) {
        super(0);
        this.controller = fieldsMapController;
        this.options = polygonOptions;
    }
}
