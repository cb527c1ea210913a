/*
 * Handles marker taps on the measuring map in one of two ways, depending on where the tapped
 * marker sits. A marker at a stored field position looks up that field's note and, if there is
 * one, shows it in a dialog whose callback loads the field's stored data and points into the
 * presenter. Any other marker is an editing marker. Tapping a vertex removes the midpoint markers
 * lying halfway between it and other markers. Tapping a midpoint inserts it as a new vertex into
 * the polyline or polygon, rebuilds the vertex list and pushes it to the drawn shape. Every tap is
 * reported as handled.
 */
package app.torvavio.map;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
  public final HandInputModel presenter;

  @Override
  public final boolean onMarkerClick(Marker marker) {
    if (presenter.fieldsMapController.markerPositions.contains(marker.getPosition())) {
      // Field markers are matched by position; a missing id falls back to 0 for this lookup and
      // for those in the load action.
      final Long fieldId = (Long) presenter.fieldsMapController.fieldIdByPosition.get(marker.getPosition());
      String fieldNote = presenter.fieldsDatabase.fieldsDao().getFieldNoteByID(fieldId != null
          ? fieldId.longValue()
          : 0);
      CharSequence charSequence = fieldNote;
      boolean hasNote = false;
      // A null or empty note ends here with nothing shown, though the tap is still consumed.
      if (!(charSequence == null || charSequence.length() == 0)) {
        hasNote = true;
      }
      if (hasNote) {
        final FieldMeasureActivity activity = presenter.activity;
        if (activity != null) {
          // Loads the tapped field's stored data and points into the editor
          final class LoadFieldAction extends Lambda implements Function0 {
            LoadFieldAction() {
              super(0);
            }

            @Override
            public final Object invoke() {
              Object latLng;
              FieldsDao dao = FieldsApp.Companion.getInstance().getFieldsDataBase().fieldsDao();
              TorvaVioData torvaVioDataById = dao.getTorvaVioDataById(fieldId != null
                  ? fieldId.longValue()
                  : 0);
              List<MapPoint> pointsForField = dao.getPointsForField(fieldId != null
                  ? fieldId.longValue()
                  : 0);
              Collection latLngs = new ArrayList();
              // Any point without a LatLng throws NullPointerException before the data or the
              // editor is touched.
              Iterator it = pointsForField.iterator();
              while (it.hasNext()) {
                latLng = ((MapPoint) it.next()).getLatLng();
                if (latLng != null) {
                  latLngs.add(latLng);
                } else {
                  Intrinsics.throwNpe();
                  throw null;
                }
              }
              List<LatLng> points = (List) latLngs;
              // If the data row is missing or loading fails, the exception is caught and the
              // activity's loading state is turned off instead.
              try {
                torvaVioDataById.setPoints(points);
                presenter.applyMeasureData(torvaVioDataById);
                presenter.updateDrawing();
                presenter.routeBuilder.steps.clear();
              } catch (Exception e) {
                presenter.activity.setLoading(false);
              }
              return Unit.INSTANCE;
            }
          }
          activity.showFieldNoteDialog(fieldNote, new LoadFieldAction());
        }
      }
    } else {
      Collection<Marker> markers = presenter.clusterManager.getMarkerCollection().getMarkers();
      // midpoints holds the midpoint markers' positions; tapping any other marker removes the
      // midpoint markers next to it.
      if (!presenter.midpoints.contains(marker.getPosition())) {
        List midpoints = new ArrayList();
        for (Marker other : markers) {
          // Midpoint of the tapped marker and each other marker: for example, (10, 20) and (12,
          // 24) give (11, 22). Only results found in midpoints are kept. Pairing the marker with
          // itself gives its own position, which is not one of them in this branch.
          LatLng midpoint = new LatLng((marker.getPosition().latitude + other.getPosition().latitude) / 2.0d, (marker.getPosition().longitude + other.getPosition().longitude) / 2.0d);
          if (presenter.midpoints.contains(midpoint)) {
            midpoints.add(midpoint);
          }
        }
        Intrinsics.checkExpressionValueIsNotNull(markers, "markers1");
        // Markers are chosen in one pass and removed in a second, so the collection is not changed
        // while it is walked.
        Collection midpointMarkers = new ArrayList();
        for (Marker element : markers) {
          if (midpoints.contains(element.getPosition())) {
            midpointMarkers.add(element);
          }
        }
        for (Marker midpointMarker : (List<Marker>) midpointMarkers) {
          presenter.clusterManager.getMarkerCollection().remove(midpointMarker);
        }
      } else if (presenter.isPolylineMode) {
        PolylineOptions polyLineHandSetOptions = presenter.handPolylineOptions;
        Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
        // A position that is already a vertex is left alone, so a repeat tap inserts nothing.
        if (!polyLineHandSetOptions.getPoints().contains(marker.getPosition())) {
          List newPoints = new ArrayList();
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          // Midpoint positions are stripped from the vertex list first, so only real vertices are
          // paired.
          polyLineHandSetOptions.getPoints().removeAll(presenter.midpoints);
          // (0, 0) stands for no previous vertex, so a vertex lying exactly there is handled like
          // the first one.
          LatLng prevLatLng = new LatLng(0.0d, 0.0d);
          LatLng centerPoint = new LatLng(0.0d, 0.0d);
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          Iterator it = ((Iterable) polyLineHandSetOptions.getPoints()).iterator();
          // A tapped midpoint marker becomes a new vertex between its two neighbours
          while (it.hasNext()) {
            LatLng p = (LatLng) it.next();
            if (!(prevLatLng.latitude == 0.0d && prevLatLng.longitude == 0.0d)) {
              // Vertices (10, 20) then (12, 24) give (11, 22); tapping the marker there rebuilds
              // the list as (10, 20), (11, 22), (12, 24).
              LatLng midpoint = new LatLng((p.latitude + prevLatLng.latitude) / 2.0d, (p.longitude + prevLatLng.longitude) / 2.0d);
              Intrinsics.checkExpressionValueIsNotNull(p, "p");
              if (Intrinsics.areEqual(marker.getPosition(), midpoint)) {
                newPoints.add(marker.getPosition());
              }
            }
            newPoints.add(p);
            prevLatLng = p;
          }
          // The position is now a vertex, so it leaves the midpoint set.
          presenter.midpoints.remove(marker.getPosition());
          if (presenter.isPolylineMode) {
            presenter.updatePolyline();
          } else {
            presenter.routeBuilder.addStart(marker.getPosition());
          }
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          // The options list is cleared and refilled in place rather than replaced.
          polyLineHandSetOptions.getPoints().clear();
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          polyLineHandSetOptions.getPoints().addAll((Collection) newPoints);
          Polyline polyline = presenter.polyline;
          if (polyline != null) {
            polyLineHandSetOptions = presenter.handPolylineOptions;
            Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
            // The drawn polyline does not track its options after creation, so it is given the new
            // points explicitly.
            polyline.setPoints(polyLineHandSetOptions.getPoints());
          }
        }
      } else if (!presenter.polygonOptions.getPoints().contains(marker.getPosition())) {
        List newPoints = new ArrayList();
        presenter.polygonOptions.getPoints().removeAll(presenter.midpoints);
        LatLng prevPoint = new LatLng(0.0d, 0.0d);
        LatLng firstPoint = new LatLng(0.0d, 0.0d);
        List<LatLng> points = presenter.polygonOptions.getPoints();
        Intrinsics.checkExpressionValueIsNotNull(points, "polygonOptions.points");
        for (LatLng p2 : points) {
          if (!(prevPoint.latitude == 0.0d && prevPoint.longitude == 0.0d)) {
            LatLng midpoint = new LatLng((p2.latitude + prevPoint.latitude) / 2.0d, (p2.longitude + prevPoint.longitude) / 2.0d);
            Intrinsics.checkExpressionValueIsNotNull(p2, "p");
            if (Intrinsics.areEqual(marker.getPosition(), midpoint)) {
              LatLng position = marker.getPosition();
              Intrinsics.checkExpressionValueIsNotNull(position, "centerMarker.position");
              newPoints.add(position);
            }
            newPoints.add(p2);
          } else {
            // The first vertex is copied as is and remembered for the closing edge.
            Intrinsics.checkExpressionValueIsNotNull(p2, "p");
            newPoints.add(p2);
            firstPoint = p2;
          }
          prevPoint = p2;
        }
        // The closing edge runs from the last vertex back to the first
        if (presenter.polygonOptions.getPoints().size() > 1 && prevPoint.latitude != 0.0d && prevPoint.longitude != 0.0d) {
          LatLng closingMidpoint = new LatLng((firstPoint.latitude + prevPoint.latitude) / 2.0d, (firstPoint.longitude + prevPoint.longitude) / 2.0d);
          if (Intrinsics.areEqual(marker.getPosition(), closingMidpoint)) {
            LatLng position = marker.getPosition();
            Intrinsics.checkExpressionValueIsNotNull(position, "centerMarker.position");
            newPoints.add(position);
          }
        }
        presenter.midpoints.remove(marker.getPosition());
        if (presenter.isPolylineMode) {
          presenter.updatePolyline();
        } else {
          // In polygon mode the new vertex is passed to the route builder as a start.
          presenter.routeBuilder.addStart(marker.getPosition());
        }
        presenter.polygonOptions.getPoints().clear();
        presenter.polygonOptions.getPoints().addAll(newPoints);
        Polygon polygon = presenter.polygon;
        if (polygon != null) {
          // Pushes the rebuilt vertex list to the polygon already on the map.
          polygon.setPoints(presenter.polygonOptions.getPoints());
        }
      }
      if (!presenter.isPolylineMode) {
        // No fill while editing; a map tap restores the normal fill.
        presenter.polygonOptions.fillColor(Color.TRANSPARENT);
        Polygon polygon = presenter.polygon;
        if (polygon != null) {
          polygon.setFillColor(presenter.polygonOptions.getFillColor());
        }
      }
      // For a marker that cannot be dragged, the selection is reset and editing finished before
      // the marker goes to handleMarkerDrag.
      if (!marker.isDraggable()) {
        presenter.resetSelection();
        presenter.finishEditing();
        presenter.handleMarkerDrag(marker);
      }
    }
    // Returning true consumes the tap, so the map skips its default marker behaviour of moving the
    // camera and opening an info window.
    return true;
  }

  public MarkerClickListener(HandInputModel presenter) {
    this.presenter = presenter;
  }
}
