// Stand-in for Google Maps' GoogleMap: Play services needs its host app, which isn't here. This draws nothing:
// it keeps what is added to the map, its camera and its listeners, so a run can read them and tap the map.
package com.google.android.gms.maps;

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
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private OnMapClickListener mapClick;
    private OnMarkerClickListener markerClick;
    private OnMarkerDragListener markerDrag;
    private Marker infoWindowMarker;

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

    /** Applied at once. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition c = update.change.apply(camera);
        camera = CameraPosition.fromLatLngZoom(c.target, Math.max(2f, Math.min(21f, c.zoom)));
    }
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDrag = l; }
    /** Set by android-maps-utils; nothing here draws or clicks an info window. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { }

    /** Shows the marker's info window. */
    public void showInfoWindow(Marker m) { infoWindowMarker = m; }
    public Marker getInfoWindowMarker() { return infoWindowMarker; }

    // A user's touches, as the Maps renderer reports them.

    public void performMapClick(LatLng point) {
        infoWindowMarker = null;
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
}
