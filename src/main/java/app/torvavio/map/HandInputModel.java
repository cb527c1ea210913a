/*
 * Drives the field measuring screen. The outline lives in the point list of polygonOptions or of
 * handPolylineOptions, chosen by isPolylineMode. Taps, drags, routeBuilder's undo steps and GPS
 * fixes all edit that list, and updateDrawing and redraw copy it onto the map shape and rebuild
 * the markers. GPS fixes must pass an accuracy check, then go through the offset corrector into
 * the outline. Until onMapReady sets googleMap and clusterManager, edits change only the lists.
 * save leads, through AddFieldDialog, to addField, which stores a copy of the outline and clears
 * everything.
 */
package app.torvavio.map;

import android.location.Location;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.anko.AsyncKt;

import app.bluetooth.MapPreferences;
import app.databinding.ResourceIds;
import app.databinding.StringRes;
import app.field.map.MeasurePolyline;
import app.fields.dialogs.AddFieldDialog;
import app.injection.AppComponentImpl;
import app.location.LocationTracker;
import app.location2.LocationHelper;
import app.map.route.RouteAction;
import app.map.route.RouteBuilder;
import app.measure.correction.CorrectionDialog;
import app.torvavio.host.ActivityProvider;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.database.FieldsDataBase;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;
import farm.soft.softfarmsupport.helpers.database.managers.UserManager;
import fieldmap.ui.FieldsMapController;
import unnamed.MyLocationController;

/**
 * The map screen's presenter: measures a field's outline by hand (taps, midpoints, dragged vertices, undo)
 * or by GPS (accuracy wait, offset correction), saves it, and loads a saved field back for editing.
 */
public final class HandInputModel extends BaseObservable
        implements AddFieldDialog.Callback, LocationHelper.LocationCallback, GoogleMap.OnMarkerDragListener {
    /**
     * state.step holds one of these values. startHand, addPoint, applyMeasureData and stopGps set
     * STEP_HAND, toggleGps sets STEP_GPS, resetDrawing(true) sets STEP_NONE, and finishShape sets
     * STEP_FINISHED.
     */
    public static final int STEP_NONE = 0, STEP_HAND = 1, STEP_GPS = 2, STEP_FINISHED = 4;

    public static final class State {
        public int step;
    }

    public static final class GpsState {
        /**
         * True only between toggleGps and stopGps. While it is set, redraw builds no markers and
         * onLocationReceived records fixes.
         */
        public boolean active;
    }

    /** The clear button: drops the outline and its undo steps. */
    public static final class ResetListener implements View.OnClickListener {
        public final HandInputModel model;

        public ResetListener(HandInputModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            new ClearStateAction(this).invoke();
        }
    }

    public final FieldMeasureActivity activity;
    public final ActivityProvider activityProvider;
    public final FieldsDataBase fieldsDatabase = FieldsApp.getInstance().getFieldsDataBase();
    /**
     * Holds the undo steps. Each tapped point adds addStart and each vertex drag adds addRoute,
     * and undo pops the newest step and runs it.
     */
    public final RouteBuilder routeBuilder = new RouteBuilder(this);
    public final State state = new State();
    public final GpsState gpsState = new GpsState();
    public final ResetListener resetListener = new ResetListener(this);
    public final MyLocationController myLocation = new MyLocationController(this);
    /**
     * Its point list is the polygon's outline itself, because points() hands it out directly. The
     * map polygon sees changes only through redraw's setPoints.
     */
    public final PolygonOptions polygonOptions = new PolygonOptions();
    public final PolylineOptions handPolylineOptions = new PolylineOptions();
    /** Positions of the midpoint markers; tapping one makes it a vertex. */
    public final List<LatLng> midpoints = new ArrayList<>();
    /** The vertex and midpoint markers on the map. */
    public final List<Marker> markers = new ArrayList<>();
    /** GPS positions as recorded, before the offset correction. */
    public final List<LatLng> gpsPoints = new ArrayList<>();
    /**
     * These stay null until onMapReady. updateDrawing returns early and redraw skips the markers
     * until then.
     */
    public GoogleMap googleMap;
    public ClusterManager<MarkerClusterItem> clusterManager;
    public FieldsMapController fieldsMapController;
    public Polygon polygon;
    public Polyline polyline;
    /** Map taps add points. */
    public boolean enabled;
    public boolean isPolylineMode;
    /**
     * While ignoreAccuracy is set, every fix is recorded. waitingForAccuracy keeps a second
     * delayed dialog from being scheduled, and only toggleGps clears it.
     */
    public boolean ignoreAccuracy, waitingForAccuracy, ignoreDialogEnabled = true;
    public String statusText = "", areaText = "", lengthText = "";
    /** The vertex that can be dragged, if any. */
    private LatLng selected;
    private LatLng dragFrom;
    /** Where the last hidden vertex was, so showing one puts it back there. */
    private int hiddenAt = -1;

    public HandInputModel(FieldMeasureActivity activity) {
        this.activity = activity;
        this.activityProvider = activity;
        int border = ContextCompat.getColor(activity, ResourceIds.fab_add_color);
        // The border colour strokes both the polygon and the hand-drawn line. zIndex 20 draws the
        // polygon above map shapes that have a lower z-index.
        polygonOptions.strokeColor(border).fillColor(ContextCompat.getColor(activity, ResourceIds.field_measure_polygon_fill)).zIndex(20);
        handPolylineOptions.color(border);
    }

    public void onMapReady(GoogleMap map) {
        googleMap = map;
        clusterManager = new ClusterManager<>(activity, map);
        clusterManager.setRenderer(new MarkerClusterRenderer(activity, clusterManager, map));
        MarkerManager.Collection collection = clusterManager.getMarkerCollection();
        // Listeners are set on the cluster manager's marker collection, so they fire only for
        // markers added through it, as redraw's are.
        collection.setOnMarkerClickListener(new MarkerClickListener(this));
        collection.setOnMarkerDragListener(this);
        map.setOnMapClickListener(new MapClickListener(this));
        fieldsMapController = new FieldsMapController(clusterManager);
        fieldsMapController.map = map;
        fieldsMapController.reloadFields(true);
    }

    /** The outline being measured: the line's or the polygon's points. */
    public List<LatLng> points() {
        // The two modes keep separate lists, and switching the mode picks the other list without
        // converting the points.
        return isPolylineMode ? handPolylineOptions.getPoints() : polygonOptions.getPoints();
    }

    public void startHand(boolean polyline) {
        resetDrawing(false);
        // Clearing the steps keeps undo from reaching back into the previous outline.
        routeBuilder.steps.clear();
        isPolylineMode = polyline;
        state.step = STEP_HAND;
        enabled = true;
        updateDrawing();
    }

    public static void addPoint$default(HandInputModel model, LatLng point, boolean fromGps, int mask) {
        // When bit 2 of mask is set, fromGps is taken as false whatever was passed. Mask 0 passes
        // the value through.
        model.addPoint(point, (mask & 2) == 0 && fromGps);
    }

    /** A tapped point becomes the last vertex (undo hides it); a GPS point is corrected with all recorded ones. */
    public void addPoint(LatLng point, boolean fromGps) {
        if (fromGps) {
            gpsPoints.add(point);
            // The whole recorded list is corrected again on each fix. A point's offset follows the
            // heading from its previous to its next point, so adding a fix also moves the point
            // that was last before it. GPS points make no undo step.
            drawPolyline(getCorrector().correct(gpsPoints), false);
            return;
        }
        points().add(point);
        routeBuilder.addStart(point);
        state.step = STEP_HAND;
        updateDrawing();
    }

    public static void drawPolyline(HandInputModel model, List<LatLng> points, boolean fitCamera, int mask) {
        // When bit 2 of mask is set, fitCamera is taken as false.
        model.drawPolyline(points, (mask & 2) == 0 && fitCamera);
    }

    /** Replaces the outline. */
    public void drawPolyline(List<LatLng> points, boolean fitCamera) {
        // The copy is needed because the caller may pass the list that points() returns, and
        // clearing it would empty the source.
        List<LatLng> outline = new ArrayList<>(points);
        points().clear();
        points().addAll(outline);
        updateDrawing();
        if (fitCamera && fieldsMapController != null) {
            fieldsMapController.fitCamera(outline, true);
        }
    }

    /** Removes a vertex, remembering where it was. */
    public void hideMarker(LatLng point, boolean redraw) {
        // lastIndexOf means that when a position occurs twice, the later occurrence is the one
        // removed.
        int i = points().lastIndexOf(point);
        if (i >= 0) {
            points().remove(i);
            hiddenAt = i;
        }
        if (point.equals(selected)) {
            selected = null;
        }
        if (redraw) {
            updateDrawing();
        }
    }

    /** Adds a vertex where the last hidden one was, else at the end. */
    public void showMarker(LatLng point, boolean redraw) {
        List<LatLng> points = points();
        // The saved index is checked against the current size. Example: hidden at 3 with the list
        // now holding 2 points, the point is appended at 2. Resetting to -1 limits the saved place
        // to one restore.
        points.add(hiddenAt >= 0 && hiddenAt <= points.size() ? hiddenAt : points.size(), point);
        hiddenAt = -1;
        if (redraw) {
            updateDrawing();
        }
    }

    public void undo() {
        List<RouteAction> steps = routeBuilder.steps;
        if (!steps.isEmpty()) {
            // The step is taken off the list before it runs. With no steps, undo does nothing.
            steps.remove(steps.size() - 1).execute();
        }
    }

    public static void resetDrawing$default(HandInputModel model, boolean stop, int mask) {
        // When bit 1 of mask is set, stop is taken as false.
        model.resetDrawing((mask & 1) == 0 && stop);
    }

    /** Clears the outline; stop also ends measuring. */
    public void resetDrawing(boolean stop) {
        // stopGps runs first. It sets the step to STEP_HAND, so without stop the screen stays in
        // hand mode afterwards. Both mode lists are cleared, whichever mode is active.
        stopGps();
        polygonOptions.getPoints().clear();
        handPolylineOptions.getPoints().clear();
        gpsPoints.clear();
        selected = null;
        if (polygon != null) {
            // The shapes are removed and set to null, so the next updateDrawing adds fresh ones.
            polygon.remove();
            polygon = null;
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        removeMarkers();
        if (stop) {
            state.step = STEP_NONE;
            enabled = false;
        }
        onAreaChanged();
    }

    /** Puts the outline on the map: the line or polygon, the vertex and midpoint markers, the area. */
    public void updateDrawing() {
        if (googleMap == null) {
            return;
        }
        // Only the shape of the current mode is created, and only once, until resetDrawing removes
        // it.
        if (isPolylineMode && polyline == null) {
            polyline = googleMap.addPolyline(handPolylineOptions);
        } else if (!isPolylineMode && polygon == null) {
            polygon = googleMap.addPolygon(polygonOptions);
        }
        redraw();
        onAreaChanged();
    }

    /** Moves the shape to the current points and rebuilds the markers (none while recording by GPS). */
    public void redraw() {
        List<LatLng> points = points();
        if (polygon != null) {
            polygon.setPoints(points);
        }
        if (polyline != null) {
            polyline.setPoints(points);
        }
        removeMarkers();
        // The shape is still moved here. Only the markers are skipped while recording, or while no
        // cluster manager exists yet.
        if (clusterManager == null || gpsState.active) {
            return;
        }
        MarkerManager.Collection collection = clusterManager.getMarkerCollection();
        int n = points.size();
        for (int i = 0; i < n; i++) {
            LatLng p = points.get(i);
            // Only the selected vertex is draggable, which is set through handleMarkerDrag.
            markers.add(collection.addMarker(new MarkerOptions().position(p).anchor(0.5f, 0.5f).draggable(p.equals(selected))));
            // Each vertex except an open line's last one gets a midpoint toward its next vertex,
            // and a polygon with more than 2 points also gets the closing one. Example: 3 vertices
            // give 3 midpoints as a polygon and 2 as a line.
            if (i + 1 < n || (!isPolylineMode && n > 2)) {
                LatLng q = points.get((i + 1) % n);
                // The midpoint is the plain average of the coordinates.
                LatLng mid = new LatLng((p.latitude + q.latitude) / 2.0d, (p.longitude + q.longitude) / 2.0d);
                midpoints.add(mid);
                markers.add(collection.addMarker(new MarkerOptions().position(mid).anchor(0.5f, 0.5f)));
            }
        }
    }

    private void removeMarkers() {
        for (Marker marker : markers) {
            if (clusterManager != null) {
                clusterManager.getMarkerCollection().remove(marker);
            }
        }
        markers.clear();
        // midpoints is cleared with the markers so that it matches the markers now on the map.
        midpoints.clear();
    }

    /** A vertex is selected for dragging. */
    public boolean isDrawing() {
        return selected != null;
    }

    public void resetSelection() {
        selected = null;
    }

    /** Makes the tapped vertex the draggable one. */
    public void handleMarkerDrag(Marker marker) {
        selected = marker.getPosition();
        // The redraw rebuilds the markers, so the tapped vertex becomes the only draggable one.
        redraw();
    }

    /** After an edit of the vertices: the area follows. */
    public void finishEditing() {
        onAreaChanged();
    }

    /** The edited shape is complete. */
    public void finishShape() {
        state.step = STEP_FINISHED;
        onAreaChanged();
    }

    public void updatePolyline() {
        if (polyline != null) {
            polyline.setPoints(handPolylineOptions.getPoints());
        }
        onAreaChanged();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // Records the vertex's position before the drag. onMarkerDragEnd looks up the vertex by
        // that position.
        dragFrom = selected;
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    /** The dragged vertex moves; undo moves it back. */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        // The vertex is found by its old position, taking the first match. If it is no longer in
        // the list, the drag changes neither the outline nor the undo steps.
        int i = dragFrom == null ? -1 : points().indexOf(dragFrom);
        if (i < 0) {
            return;
        }
        selected = marker.getPosition();
        points().set(i, selected);
        // Records the old and new position for undo before the redraw.
        routeBuilder.addRoute(dragFrom, selected);
        updateDrawing();
    }

    public double getAreaHectares() {
        List<LatLng> points = points();
        // computeArea gives square metres, divided here into hectares. Example: 250 m by 400 m is
        // 100000 m², which is 10 ha. A line, or fewer than 3 points, counts as 0.
        return isPolylineMode || points.size() < 3 ? 0 : SphericalUtil.computeArea(points) / 10000;
    }

    /** Line length, or the polygon's perimeter, in metres. */
    public double getLengthMeters() {
        List<LatLng> points = points();
        double length = SphericalUtil.computeLength(points);
        // computeLength sums only consecutive edges, so a polygon adds the closing edge. Example:
        // a square with 100 m sides gives 300 + 100 = 400.
        return isPolylineMode || points.size() < 3 ? length : length + SphericalUtil.computeDistanceBetween(points.get(points.size() - 1), points.get(0));
    }

    public void onAreaChanged() {
        areaText = activity.getString(StringRes.field_measure_area_is_format, getAreaHectares());
        lengthText = activity.getString(StringRes.field_measure_length_format, getLengthMeters());
        // notifyChange without an id refreshes every bound property, so both texts reach the view
        // together.
        notifyChange();
    }

    public void onStatusChanged() {
        notifyChange();
    }

    public void updateAccuracy(String text) {
        statusText = text;
        notifyChange();
    }

    /** The save button: asks for the name, note and colour (AddFieldDialog), which then calls addField. */
    public void save() {
        if (points().size() < (isPolylineMode ? 2 : 3)) {
            Toast.makeText(activity, StringRes.msg_few_points, Toast.LENGTH_SHORT).show();
            return;
        }
        // The suggested name is the current time as dd.MM.yyyy HH:mm.
        AddFieldDialog.Launcher.show(this, new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date()), activity.getSupportFragmentManager());
    }

    /** Stores the outline as a new saved field, ends measuring and redraws the saved fields. */
    public void addField(String name, String note, int color) {
        TorvaVioData field = new TorvaVioData();
        // The name from the dialog is stored through setDate.
        field.setDate(name);
        field.setNote(note);
        field.setBorderColor(color);
        // Four decimals with a dot whatever the device locale. Example: 10.5 is stored as
        // "10.5000".
        field.setArea(String.format(Locale.US, "%.4f", getAreaHectares()));
        // The copy keeps the saved field's points intact when resetDrawing below clears the live
        // list.
        field.setPoints(new ArrayList<>(points()));
        // Without a map, no camera position or zoom is stored.
        if (googleMap != null) {
            CameraPosition camera = googleMap.getCameraPosition();
            field.setCameraPosition(camera.target);
            field.setZoom(camera.zoom);
        }
        OrganizationData org = UserManager.INSTANCE.getCurrentUser();
        field.setOrgId(org != null ? org.getId() : null);
        FieldsDaoKt.saveField(fieldsDatabase.fieldsDao(), field);
        resetDrawing(true);
        routeBuilder.steps.clear();
        if (fieldsMapController != null) {
            fieldsMapController.reloadFields(false);
        }
    }

    /** A saved field's outline (its points already set) becomes the polygon being edited. */
    public void applyMeasureData(TorvaVioData data) {
        resetDrawing(false);
        // Only the list is filled and the camera moved. The polygon, its markers and the area text
        // appear with the next updateDrawing.
        isPolylineMode = false;
        state.step = STEP_HAND;
        enabled = true;
        polygonOptions.getPoints().addAll(data.getPoints());
        if (fieldsMapController != null) {
            fieldsMapController.fitCamera(data.getPoints(), true);
        }
    }

    public CorrectorViewModel getCorrectorModel() {
        return component().correctorViewModelProvider.get();
    }

    private MeasurePolyline getCorrector() {
        // The cast ties the corrector to MeasurePolyline, whose setCorrection sets the offset. Any
        // other MeasureListener would fail here.
        return (MeasurePolyline) getCorrectorModel().corrector;
    }

    private LocationTracker tracker() {
        return (LocationTracker) component().satelliteSourceProvider.get();
    }

    private static AppComponentImpl component() {
        return (AppComponentImpl) FieldMeasureActivity.Companion.getComponent();
    }

    /** The offset button: CorrectionDialog sets the offset, then calls onCorrectionApplied. */
    public void showCorrection() {
        CorrectionDialog.Companion.showDialog(activity.getSupportFragmentManager(), this);
    }

    public void onCorrectionApplied() {
        // Re-corrects every recorded fix with the new offset and replaces the outline. Nothing
        // happens before the first fix.
        if (!gpsPoints.isEmpty()) {
            drawPolyline(getCorrector().correct(gpsPoints), false);
        }
    }

    /** The GPS button: starts recording a polygon, or stops it (its outline can then be edited by hand). */
    public void toggleGps() {
        if (gpsState.active) {
            stopGps();
            return;
        }
        // A new recording always starts empty and as a polygon. enabled is false so that map taps
        // add no points meanwhile.
        resetDrawing(false);
        routeBuilder.steps.clear();
        isPolylineMode = false;
        state.step = STEP_GPS;
        enabled = false;
        gpsState.active = true;
        ignoreAccuracy = false;
        waitingForAccuracy = false;
        updateAccuracy(activity.getString(StringRes.gps_waiting));
        updateDrawing();
        tracker().requestLocation(new LocationConsumer(this));
    }

    public void stopGps() {
        // The guard lets resetDrawing call this every time without stopping the tracker twice.
        if (!gpsState.active) {
            return;
        }
        gpsState.active = false;
        tracker().stopLocationUpdates();
        // The recorded points are kept. With taps enabled and recording off, updateDrawing now
        // adds the vertex markers for editing.
        state.step = STEP_HAND;
        enabled = true;
        updateAccuracy("");
        updateDrawing();
    }

    /** A position is recorded unless its accuracy is worse than the set minimum and is not being ignored. */
    @Override
    public void onLocationReceived(Location location) {
        // A null location is taken to mean there is no permission. Recording stops and the message
        // replaces the status.
        if (location == null) {
            stopGps();
            updateAccuracy(activity.getString(StringRes.gps_no_permission));
            return;
        }
        // Fixes that arrive after stopGps are dropped.
        if (!gpsState.active) {
            return;
        }
        int minAccuracy = new MapPreferences(activity).getMinAccuracyGps();
        // The preference is read for each fix, and a value of 0 or less turns the check off.
        // Example: with a minimum of 10, a fix of accuracy 15 is rejected and 8 is recorded.
        if (!ignoreAccuracy && minAccuracy > 0 && location.getAccuracy() > minAccuracy) {
            updateAccuracy(activity.getString(StringRes.gps_low_accuracy_format, location.getAccuracy()));
            if (!waitingForAccuracy) {
                waitingForAccuracy = true;
                // Only the first rejected fix of a recording schedules the delayed dialog.
                AsyncKt.doAsync(this, new ShowIgnoreDialogAfterDelay(this));
            }
            return;
        }
        updateAccuracy("");
        // With fromGps true the point goes through the offset correction rather than the tap path.
        addPoint(new LatLng(location.getLatitude(), location.getLongitude()), true);
    }

    /** Satellite counts are not shown. */
    @Override
    public void onStatusChanged(int usedCount, int totalCount) {
    }
}
