// Stand-in for Google Maps' GoogleMap: Play services needs its host app, which isn't here. This draws nothing:
// it keeps what is added to the map, its camera and its listeners, so a run can read them and tap the map.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;
    /** the viewport in pixels */
    static final int W = 1080, H = 1920;

    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClick;
    private OnMarkerClickListener markerClick;
    private OnMarkerDragListener markerDrag;
    private OnCameraIdleListener cameraIdle;
    private OnCameraMoveListener cameraMove;
    private OnInfoWindowClickListener infoWindowClick;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    public Marker addMarker(MarkerOptions o) { Marker m = new Marker(this, o); markers.add(m); return m; }
    public Polygon addPolygon(PolygonOptions o) { Polygon p = new Polygon(this, o); polygons.add(p); return p; }
    public Polyline addPolyline(PolylineOptions o) { Polyline p = new Polyline(this, o); polylines.add(p); return p; }
    public TileOverlay addTileOverlay(TileOverlayOptions o) { TileOverlay t = new TileOverlay(this, o); tileOverlays.add(t); return t; }

    /** What is on the map now (live lists: removed objects leave them). */
    public List<Marker> getMarkers() { return markers; }
    public List<Polygon> getPolygons() { return polygons; }
    public List<Polyline> getPolylines() { return polylines; }
    public List<TileOverlay> getTileOverlays() { return tileOverlays; }

    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(camera); }

    /** Applied at once; the move listener hears it now, the idle listener once the main looper runs. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition c = update.change.apply(camera);
        camera = CameraPosition.fromLatLngZoom(c.target, Math.max(2f, Math.min(21f, c.zoom)));
        if (cameraMove != null) cameraMove.onCameraMove();
        new Handler(Looper.getMainLooper()).post(() -> { if (cameraIdle != null) cameraIdle.onCameraIdle(); });
    }
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDrag = l; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdle = l; }
    public void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMove = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClick = l; }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener l) { }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }

    /** Shows the marker's info window (the adapter's view, if an adapter is set). */
    public void showInfoWindow(Marker m) {
        infoWindowMarker = m;
        InfoWindowAdapter a = infoWindowAdapter;
        View v = a == null ? null : a.getInfoWindow(m);
        infoWindowView = v != null || a == null ? v : a.getInfoContents(m);
    }
    public Marker getInfoWindowMarker() { return infoWindowMarker; }
    public View getInfoWindowView() { return infoWindowView; }

    // A user's touches, as the Maps renderer reports them.

    public void performMapClick(LatLng point) {
        infoWindowMarker = null;
        infoWindowView = null;
        if (mapClick != null) mapClick.onMapClick(point);
    }

    /** Unless the listener consumes the click, the camera centres the marker and its info window opens. */
    public boolean performMarkerClick(Marker m) {
        if (markerClick != null && markerClick.onMarkerClick(m)) return true;
        animateCamera(CameraUpdateFactory.newLatLng(m.getPosition()));
        if (m.getTitle() != null) showInfoWindow(m);
        return false;
    }

    /** A long press and drag of a draggable marker along the given positions, then release. */
    public void performMarkerDrag(Marker m, LatLng... path) {
        if (!m.isDraggable()) return;
        if (markerDrag != null) markerDrag.onMarkerDragStart(m);
        for (LatLng p : path) {
            m.setPosition(p);
            if (markerDrag != null) markerDrag.onMarkerDrag(m);
        }
        if (markerDrag != null) markerDrag.onMarkerDragEnd(m);
    }

    public void performInfoWindowClick(Marker m) {
        if (infoWindowClick != null) infoWindowClick.onInfoWindowClick(m);
    }
}
