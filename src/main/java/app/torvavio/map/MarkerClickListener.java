package app.torvavio.map;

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

/**
 * Handles taps on field markers and on the vertex and midpoint markers of the hand-drawn shape.
 */
public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
  public final HandInputModel presenter;

  @Override
  public final boolean onMarkerClick(Marker marker) {
    // Field markers are recognised by exact position equality with positions tracked by the map
    // controller.
    if (presenter.fieldsMapController.markerPositions.contains(marker.getPosition())) {
      final Long fieldId = (Long) presenter.fieldsMapController.fieldIdByPosition.get(marker.getPosition());
      // A missing id falls back to field 0.
      String fieldNote = presenter.fieldsDatabase.fieldsDao().getFieldNoteByID(fieldId != null
          ? fieldId.longValue()
          : 0);
      CharSequence charSequence = fieldNote;
      boolean z = false;
      // The note dialog opens only for a non-null, non-empty note; otherwise the tap does nothing.
      if (!(charSequence == null || charSequence.length() == 0)) {
        z = true;
      }
      if (z) {
        final FieldMeasureActivity activity = presenter.activity;
        if (activity != null) {
          // Loads the tapped field's stored data and points into the editor
          final class LoadFieldAction extends Lambda implements Function0 {
            LoadFieldAction() {
              super(0);
            }

            @Override
            public final Object invoke() {
              Object obj;
              FieldsDao dao = FieldsApp.Companion.getInstance().getFieldsDataBase().fieldsDao();
              TorvaVioData torvaVioDataById = dao.getTorvaVioDataById(fieldId != null
                  ? fieldId.longValue()
                  : 0);
              List<MapPoint> pointsForField = dao.getPointsForField(fieldId != null
                  ? fieldId.longValue()
                  : 0);
              Collection arrayList = new ArrayList();
              Iterator it = pointsForField.iterator();
              // A point without a LatLng throws NullPointerException here, before the try below
              // can catch anything.
              while (it.hasNext()) {
                obj = ((MapPoint) it.next()).getLatLng();
                if (obj != null) {
                  arrayList.add(obj);
                } else {
                  Intrinsics.throwNpe();
                  throw null;
                }
              }
              List<LatLng> points = (List) arrayList;
              // Any failure while applying is swallowed apart from turning the loading indicator
              // off.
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
        List arrayList = new ArrayList();
        for (Marker marker1 : markers) {
          Collection handPositions = presenter.midpoints;
          // Midpoint of the tapped marker and each other marker, e.g. (10.0, 20.0) and (10.2,
          // 20.4) give (10.1, 20.2). Equality is exact, so it matches only a midpoint computed the
          // same way.
          LatLng latLng2 = new LatLng((marker.getPosition().latitude + marker1.getPosition().latitude) / 2.0d, (marker.getPosition().longitude + marker1.getPosition().longitude) / 2.0d);
          if (handPositions.contains(latLng2)) {
            arrayList.add(latLng2);
          }
        }
        Intrinsics.checkExpressionValueIsNotNull(markers, "markers1");
        Collection arrayList2 = new ArrayList();
        for (Marker element : markers) {
          if (arrayList.contains(element.getPosition())) {
            arrayList2.add(element);
          }
        }
        for (Marker remove : (List<Marker>) arrayList2) {
          presenter.clusterManager.getMarkerCollection().remove(remove);
        }
      } else if (presenter.isPolylineMode) {
        PolylineOptions polyLineHandSetOptions = presenter.handPolylineOptions;
        Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
        // A midpoint already present as a vertex is left alone.
        if (!polyLineHandSetOptions.getPoints().contains(marker.getPosition())) {
          List arrayList = new ArrayList();
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          // Midpoints are stripped from the vertex list before it is rebuilt.
          polyLineHandSetOptions.getPoints().removeAll(presenter.midpoints);
          LatLng prevLatLng = new LatLng(0.0d, 0.0d);
          LatLng centerPoint = new LatLng(0.0d, 0.0d);
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          Iterator it = ((Iterable) polyLineHandSetOptions.getPoints()).iterator();
          // A tapped midpoint marker becomes a new vertex between its two neighbours
          while (it.hasNext()) {
            LatLng p = (LatLng) it.next();
            // (0, 0) means "no previous point yet", so the first vertex gets no midpoint before
            // it.
            if (!(prevLatLng.latitude == 0.0d && prevLatLng.longitude == 0.0d)) {
              LatLng latLng3 = new LatLng((p.latitude + prevLatLng.latitude) / 2.0d, (p.longitude + prevLatLng.longitude) / 2.0d);
              Intrinsics.checkExpressionValueIsNotNull(p, "p");
              // The tapped midpoint is inserted just before the later of its two neighbours.
              if (Intrinsics.areEqual(marker.getPosition(), latLng3)) {
                arrayList.add(marker.getPosition());
              }
            }
            arrayList.add(p);
            prevLatLng = p;
          }
          // Once inserted, the position counts as a vertex, not a midpoint.
          presenter.midpoints.remove(marker.getPosition());
          if (presenter.isPolylineMode) {
            presenter.updatePolyline();
          } else {
            presenter.routeBuilder.addStart(marker.getPosition());
          }
          // The rebuilt list replaces the option points; the live polyline is then synced, or only
          // the options change if it is null.
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          polyLineHandSetOptions.getPoints().clear();
          polyLineHandSetOptions = presenter.handPolylineOptions;
          Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
          polyLineHandSetOptions.getPoints().addAll((Collection) arrayList);
          Polyline polyline2 = presenter.polyline;
          if (polyline2 != null) {
            polyLineHandSetOptions = presenter.handPolylineOptions;
            Intrinsics.checkExpressionValueIsNotNull(polyLineHandSetOptions, "polyLineHandSetOptions");
            polyline2.setPoints(polyLineHandSetOptions.getPoints());
          }
        }
      } else if (!presenter.polygonOptions.getPoints().contains(marker.getPosition())) {
        List arrayList3 = new ArrayList();
        // Same rebuild as the polyline branch, plus the edge that closes the polygon.
        presenter.polygonOptions.getPoints().removeAll(presenter.midpoints);
        LatLng prevPoint = new LatLng(0.0d, 0.0d);
        LatLng point = new LatLng(0.0d, 0.0d);
        List<LatLng> points = presenter.polygonOptions.getPoints();
        Intrinsics.checkExpressionValueIsNotNull(points, "polygonOptions.points");
        for (LatLng p2 : points) {
          if (!(prevPoint.latitude == 0.0d && prevPoint.longitude == 0.0d)) {
            LatLng latLng4 = new LatLng((p2.latitude + prevPoint.latitude) / 2.0d, (p2.longitude + prevPoint.longitude) / 2.0d);
            Intrinsics.checkExpressionValueIsNotNull(p2, "p");
            if (Intrinsics.areEqual(marker.getPosition(), latLng4)) {
              LatLng position = marker.getPosition();
              Intrinsics.checkExpressionValueIsNotNull(position, "centerMarker.position");
              arrayList3.add(position);
            }
            arrayList3.add(p2);
          } else {
            Intrinsics.checkExpressionValueIsNotNull(p2, "p");
            arrayList3.add(p2);
            // Remembers the first vertex for the closing-edge midpoint.
            point = p2;
          }
          prevPoint = p2;
        }
        // The closing edge runs from the last vertex back to the first
        if (presenter.polygonOptions.getPoints().size() > 1 && prevPoint.latitude != 0.0d && prevPoint.longitude != 0.0d) {
          LatLng latLng5 = new LatLng((point.latitude + prevPoint.latitude) / 2.0d, (point.longitude + prevPoint.longitude) / 2.0d);
          if (Intrinsics.areEqual(marker.getPosition(), latLng5)) {
            LatLng position2 = marker.getPosition();
            Intrinsics.checkExpressionValueIsNotNull(position2, "centerMarker.position");
            // Appended after the last vertex, so it lands between the last and first vertices.
            arrayList3.add(position2);
          }
        }
        presenter.midpoints.remove(marker.getPosition());
        if (presenter.isPolylineMode) {
          presenter.updatePolyline();
        } else {
          presenter.routeBuilder.addStart(marker.getPosition());
        }
        presenter.polygonOptions.getPoints().clear();
        // Replaces the option points, then syncs the live polygon if it exists.
        presenter.polygonOptions.getPoints().addAll(arrayList3);
        Polygon polygon2 = presenter.polygon;
        if (polygon2 != null) {
          polygon2.setPoints(presenter.polygonOptions.getPoints());
        }
      }
      if (!presenter.isPolylineMode) {
        // Fill 0 is fully transparent ARGB while editing; a map tap restores the normal fill.
        presenter.polygonOptions.fillColor(0);
        Polygon polygon = presenter.polygon;
        if (polygon != null) {
          polygon.setFillColor(presenter.polygonOptions.getFillColor());
        }
      }
      // Non-draggable markers clear the selection and finish editing before handleMarkerDrag takes
      // the marker.
      if (!marker.isDraggable()) {
        presenter.resetSelection();
        presenter.finishEditing();
        presenter.handleMarkerDrag(marker);
      }
    }
    // Returning true consumes the tap, so the map skips its default camera move and info window.
    return true;
  }

  public MarkerClickListener(HandInputModel presenter) {
    this.presenter = presenter;
  }
}
