/*
 * Draws stored fields on a Google map as outlined polygons with title and area markers, and moves
 * the camera to fit them. reloadFields loads the fields on a background thread via doAsync, sorts
 * them, clears fieldIdByPosition and calls drawFields. drawFields posts a clear action to the UI
 * thread, then one AddPolygonAction per field and, for titled fields, one AddMarkerAction; those
 * actions fill the shared polygons, visiblePoints and markerPositions lists. The map field must be
 * assigned before any draw or fit, and the activity component must exist before construction.
 */
package fieldmap.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

import app.databinding.ResourceIds;
import app.databinding.StringRes;
import app.field.contracts.ContextProvider;
import app.field.contracts.FieldInfo;
import app.field.contracts.Tagged;
import app.field.map.PolygonCenter;
import app.torvavio.map.MarkerClusterItem;
import app.injection.AppComponentImpl;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.AsyncKt;
import dagger.internal.Preconditions;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldsMapController extends androidx.databinding.BaseObservable {
    /**
     * Assigned from outside the controller. Drawing and camera moves throw
     * UninitializedPropertyAccessException while it is null.
     */
    public GoogleMap map;
    public boolean initialized;
    /**
     * fitCamera sets this together with boundsFitted. While both are true, a fit without force is
     * skipped.
     */
    public boolean cameraFitted;
    public boolean boundsFitted;
    public final ClusterManager<MarkerClusterItem> clusterManager;
    /**
     * Holds every vertex of every polygon that AddPolygonAction draws, and serves as the target of
     * the non-forced fit after a reload.
     */
    public final List<LatLng> visiblePoints;
    /**
     * Handles of the drawn polygons. ClearAndDrawAction removes them from the map and then empties
     * the list.
     */
    public final List<Polygon> polygons;
    /**
     * Positions of field title markers. ClearAndDrawAction removes only markers whose position is
     * listed here, then empties the list.
     */
    public final List<LatLng> markerPositions;
    /**
     * Maps each title marker position to its field id. LinkedHashMap keeps insertion order, and
     * when two fields share the same center only the later id is kept.
     */
    public final Map<LatLng, Long> fieldIdByPosition;
    public ContextProvider contextProvider;
    /**
     * ReloadFieldsAction and FocusFieldAction cast this to TorvaVioDataSource.
     */
    public Tagged dataProvider;

    /** Removes the drawn field polygons and their title markers from the map. */
    public final class ClearAndDrawAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Iterator<Polygon> it = FieldsMapController.this.polygons.iterator();
            while (it.hasNext()) {
                // Each outline is removed from the map before the list is emptied; clearing the
                // list alone would leave the outlines drawn.
                it.next().remove();
            }
            FieldsMapController.this.polygons.clear();
            MarkerManager.Collection markerCollection = FieldsMapController.this.clusterManager.getMarkerCollection();
            Intrinsics.checkExpressionValueIsNotNull(markerCollection, "clustermanager.markerCollection");
            Iterable<Marker> markers = markerCollection.getMarkers();
            Intrinsics.checkExpressionValueIsNotNull(markers, "clustermanager.markerCollection.markers");
            // Matching markers are gathered first and removed in a second loop, so the marker
            // collection is not changed while it is being iterated.
            ArrayList fieldMarkers = new ArrayList();
            for (Object obj : markers) {
                Marker marker = (Marker) obj;
                Intrinsics.checkExpressionValueIsNotNull(marker, "it");
                if (FieldsMapController.this.markerPositions.contains(marker.getPosition())) {
                    fieldMarkers.add(obj);
                }
            }
            Iterator it2 = fieldMarkers.iterator();
            while (it2.hasNext()) {
                FieldsMapController.this.clusterManager.getMarkerCollection().remove((Marker) it2.next());
            }
            // Emptied last, after it has served as the filter above.
            FieldsMapController.this.markerPositions.clear();
            return Unit.INSTANCE;
        }

        public ClearAndDrawAction() {
            super(0);
        }
    }

    /**
     * Throws if clustermanager is null. Otherwise it starts with empty lists and an empty map,
     * then takes both providers from FieldMeasureActivity's component.
     */
    public FieldsMapController(ClusterManager<MarkerClusterItem> clustermanager) {
        if (clustermanager == null) {
            Intrinsics.checkNotNullParameter(null, "clustermanager");
            throw null;
        }
        this.clusterManager = clustermanager;
        ArrayList arrayList = new ArrayList();
        this.visiblePoints = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.polygons = arrayList2;
        ArrayList arrayList3 = new ArrayList();
        this.markerPositions = arrayList3;
        Map<LatLng, Long> linkedHashMap = new LinkedHashMap<>();
        this.fieldIdByPosition = linkedHashMap;
        // contextProvider and dataProvider come from the activity's component, so the controller
        // must be created after that component exists.
        AppComponentImpl appComponentImpl = (AppComponentImpl) FieldMeasureActivity.Companion.getComponent();
        FieldMeasureActivity activity = appComponentImpl.measureModule.activity;
        // A null activity throws NullPointerException with this message.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        this.contextProvider = activity;
        this.dataProvider = appComponentImpl.taggedProvider.get();
    }

    /**
     * Called from ReloadFieldsAction inside doAsync. Map changes are only posted with
     * runOnUiThread, one action per polygon and per marker, in list order.
     */
    public final void drawFields(List<? extends FieldInfo> list) {
        ClearAndDrawAction clearAndDrawAction = new ClearAndDrawAction();
        // Handed to runOnUiThread before any add action, so clearing the previous drawing is requested
        // first.
        AsyncKt.runOnUiThread(this, clearAndDrawAction);
        for (FieldInfo fieldInfo : list) {
            PolygonOptions polygonOptions = new PolygonOptions();
            if (fieldInfo.getCoordinates() != null) {
                List<LatLng> coordinates = fieldInfo.getCoordinates();
                Integer pointCount = coordinates != null ? Integer.valueOf(coordinates.size()) : null;
                if (pointCount == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Fields with null or empty coordinates are skipped entirely: they get no polygon,
                // no marker and no fieldIdByPosition entry.
                if (pointCount.intValue() > 0) {
                    List<LatLng> points = polygonOptions.getPoints();
                    List<LatLng> coordinates2 = fieldInfo.getCoordinates();
                    if (coordinates2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    points.addAll(coordinates2);
                    Integer bordersColor = fieldInfo.getBordersColor();
                    // Falls back to the fab_add_color resource when the field has no borders
                    // color.
                    polygonOptions.strokeColor(bordersColor != null ? bordersColor.intValue() : androidx.core.content.ContextCompat.getColor(FieldsApp.Companion.getInstance(), ResourceIds.fab_add_color));
                    Resources resources = FieldsApp.Companion.getInstance().getResources();
                    int textBackground = Color.TRANSPARENT;
                    // Without resources there is no fill.
                    polygonOptions.fillColor(resources != null ? resources.getColor(ResourceIds.field_maps_bckg) : Color.TRANSPARENT);
                    // zIndex 19 places these outlines above map overlays that have a lower zIndex.
                    polygonOptions.zIndex(19.0f);
                    // polygonOptions is handed over here and read again below for the center; it
                    // is not changed after this point.
                    AsyncKt.runOnUiThread(this, new AddPolygonAction(this, polygonOptions));
                    // Only fields with a non-empty title get a marker and a fieldIdByPosition
                    // entry.
                    if (fieldInfo.getTitle().length() > 0) {
                        PolygonCenter.Companion companion = PolygonCenter.Companion;
                        List<LatLng> points2 = polygonOptions.getPoints();
                        Intrinsics.checkExpressionValueIsNotNull(points2, "polOptions.points");
                        // The center of the outline is used both as the marker position and as the
                        // fieldIdByPosition key.
                        LatLng center = companion.computeCenter(points2);
                        ContextProvider contextProvider = this.contextProvider;
                        if (contextProvider == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        Context context = contextProvider.getContext();
                        // Throws on this background path if map is unassigned, before any marker
                        // is built.
                        if (this.map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("map");
                            throw null;
                        }
                        String title = fieldInfo.getTitle();
                        String areaValue = fieldInfo.getAreaValue();
                        // Without a context, center or title no marker is added, but the
                        // fieldIdByPosition entry below is still written.
                        if (context != null && center != null && title != null) {
                            // A non-empty area gets a space and the unit_area_text_name string
                            // appended. An empty or null area stays as it is.
                            if ((areaValue != null ? areaValue.length() : 0) > 0) {
                                StringBuilder unitSuffix = new StringBuilder(" ");
                                unitSuffix.append(context.getString(StringRes.unit_area_text_name));
                                areaValue = Intrinsics.stringPlus(areaValue, (Object) unitSuffix.toString());
                            }
                            // Title marker: a bitmap with the field title and its area below it.
                            TextView textView = new TextView(context);
                            String text;
                            // The longer of the two lines sizes the bitmap, and on equal length
                            // the area string is measured. For example, the title "North" with a
                            // 9-character area string measures the area.
                            if (title.length() > (areaValue != null ? areaValue.length() : 0)) {
                                text = title;
                            } else {
                                if (areaValue == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                text = areaValue;
                            }
                            textView.setText(text);
                            textView.setTextSize(16);
                            TextPaint paint = textView.getPaint();
                            Rect rect = new Rect();
                            // Takes the bounds of the measured string at text size 16. rect.top is
                            // negative: it is the distance from the baseline up to the top of the
                            // text.
                            paint.getTextBounds(text, 0, textView.length(), rect);
                            Intrinsics.checkExpressionValueIsNotNull(paint, "paintText");
                            paint.setTextAlign(Paint.Align.CENTER);
                            // The width is the measured width plus 20 px, and the height is two
                            // rows of the measured height plus 20. For example, text bounds of 120
                            // by 30 give a 140 by 100 bitmap.
                            Bitmap label = Bitmap.createBitmap(rect.width() + 20, (rect.height() + 20) * 2, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(label);
                            Resources resources2 = FieldsApp.Companion.getInstance().getResources();
                            if (resources2 != null) {
                                // field_maps_text_bckg replaces the transparent default only when
                                // resources are available.
                                textBackground = resources2.getColor(ResourceIds.field_maps_text_bckg);
                            }
                            canvas.drawColor(textBackground);
                            // Opaque black text on the field_maps_text_bckg background, or on a
                            // transparent one without resources.
                            paint.setColor(Color.BLACK);
                            // With CENTER alignment, x is the middle of the bitmap: 70 for a
                            // bitmap 140 wide.
                            float centerX = ((float) canvas.getWidth()) / 2.0f;
                            // The first baseline sits 10 px below the top plus the text's rise, so
                            // a rect.top of -24 gives 34.
                            float firstBaseline = (float) (Math.abs(rect.top) + 10);
                            canvas.drawText(title, centerX, firstBaseline, paint);
                            // The second line starts one full line height (descent minus ascent)
                            // below the first.
                            float secondBaseline = paint.descent() - paint.ascent() + firstBaseline;
                            // A titled field without an area value gets an empty second line.
                            if (areaValue == null) {
                                areaValue = "";
                            }
                            canvas.drawText(areaValue, centerX, secondBaseline, paint);
                            MarkerOptions markerOptions = new MarkerOptions().position(center)
                                    .icon(BitmapDescriptorFactory.fromBitmap(label)).anchor(0.5f, 1.0f);
                            // The anchor (0.5, 1.0) is the bottom center, so the label sits above
                            // the center point. The marker is added through the cluster manager on
                            // the UI thread.
                            AsyncKt.runOnUiThread(this, new AddMarkerAction(this, markerOptions, center));
                        }
                        // Written for every titled field that has coordinates, even when the
                        // marker was skipped; in that case center may be null.
                        this.fieldIdByPosition.put(center, fieldInfo.getFieldid());
                    }
                }
            }
        }
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, reload was omitted and becomes
     * false. For example, mask = 1 calls reloadFields(false).
     */
    public static void reloadFields$default(FieldsMapController controller, boolean reload, int mask) {
        if ((mask & 1) != 0) {
            reload = false;
        }
        controller.reloadFields(reload);
    }

    /**
     * Returns the provider set in the constructor, or throws UninitializedPropertyAccessException
     * if it is null.
     */
    public final Tagged getDataProvider() {
        Tagged tagged = this.dataProvider;
        if (tagged != null) {
            return tagged;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataProvider");
        throw null;
    }

    /**
     * force fits even if a fit already happened. Fewer than two points never moves the camera.
     */
    public final void fitCamera(List<LatLng> list, boolean force) {
        // For example, three points with cameraFitted false move the camera. A second call with
        // force false then does nothing, because both flags are now true.
        if (list.size() >= 2 && (!this.cameraFitted || !this.boundsFitted || force)) {
            this.cameraFitted = true;
            this.boundsFitted = true;
            // The bounds are the smallest box that holds every point in list.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                builder.include(list.get(i));
            }
            // Keeps 50 px of padding between the bounds and the map edges.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
            GoogleMap googleMap = this.map;
            if (googleMap != null) {
                googleMap.animateCamera(update);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        }
    }

    /**
     * Runs in the background via doAsync. It loads, sorts and draws the fields, then, if reload is
     * true, queues a camera fit on the UI thread.
     */
    public final class ReloadFieldsAction extends Lambda implements Function0 {
        /**
         * This is the same object as the enclosing controller; ReloadPolygonsAction reaches the
         * controller through it.
         */
        public final FieldsMapController controller;
        public final boolean reload;

        @Override
        public Object invoke() {
            // The provider must be a TorvaVioDataSource; any other Tagged throws
            // ClassCastException.
            Collection<FieldInfo> fields = ((TorvaVioDataSource) FieldsMapController.this.getDataProvider()).loadFields();
            List list;
            // Fields sorted before drawing
            if (fields.size() <= 1) {
                // Zero or one field needs no sorting, so the fields are only copied.
                list = kotlin.collections.CollectionsKt.toList(fields);
            } else {
                list = kotlin.collections.CollectionsKt.toMutableList(fields);
                // Sorts by the natural order of FieldInfo.
                CollectionsKt.sort(list);
            }
            // Emptied before drawing so that ids of fields no longer present do not stay mapped.
            FieldsMapController.this.getFieldIdByPosition().clear();
            FieldsMapController.this.drawFields(list);
            if (reload) {
                // Posted after drawFields has posted its draw actions, so the fit is requested
                // after them.
                AsyncKt.runOnUiThread(FieldsMapController.this, new ReloadPolygonsAction(this));
            }
            return Unit.INSTANCE;
        }

        public ReloadFieldsAction(boolean reload) {
            super(0);
            this.controller = FieldsMapController.this;
            this.reload = reload;
        }
    }

    /**
     * Returns at once; loading and drawing happen in the doAsync task.
     */
    public final void reloadFields(boolean reload) {
        ReloadFieldsAction reloadFieldsAction = new ReloadFieldsAction(reload);
        AsyncKt.doAsync(this, reloadFieldsAction);
    }

    /**
     * Returns the live map, not a copy, so callers see later changes, including the clearing done
     * by reloads.
     */
    public final Map<LatLng, Long> getFieldIdByPosition() {
        return this.fieldIdByPosition;
    }
}
