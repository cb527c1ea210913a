/*
 * Routes map taps to the hand-input model while it is enabled. During drawing, a tap restores the
 * polygon fill, redraws and usually finishes the shape; otherwise it adds the tapped point.
 */
package app.torvavio.map;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;

import farm.soft.fieldsbase.FieldsApp;

import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
  public final HandInputModel presenter;

  @Override
  public final void onMapClick(LatLng latlng) {
    // While disabled, taps are ignored.
    if (presenter.enabled) {
      if (presenter.isDrawing()) {
        presenter.resetSelection();
        // Polyline mode has no fill, so this step is skipped.
        if (!presenter.isPolylineMode) {
          // Restores the fill that MarkerClickListener sets to transparent while vertices are
          // edited.
          presenter.polygonOptions.fillColor(ContextCompat.getColor(FieldsApp.Companion.getInstance(), farm.soft.fieldsbase.R.color.field_measure_polygon_fill));
          Polygon polygon = presenter.polygon;
          if (polygon != null) {
            // The drawn polygon does not follow later option changes, so its fill is set directly.
            polygon.setFillColor(presenter.polygonOptions.getFillColor());
          }
        }
        presenter.redraw();
        // In the finished step the shape is only redrawn, not finished.
        if (presenter.state.step != HandInputModel.STEP_FINISHED) {
          presenter.finishShape();
        }
      } else {
        HandInputModel handInputModel = presenter;
        Intrinsics.checkExpressionValueIsNotNull(latlng, "latlng");
        // Mask 2 leaves the second argument at its default value
        HandInputModel.addPoint$default(handInputModel, latlng, false, 2);
      }
    }
  }

  public MapClickListener(HandInputModel presenter) {
    this.presenter = presenter;
  }
}
