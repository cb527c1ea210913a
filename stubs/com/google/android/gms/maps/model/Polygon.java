// Stand-in for Google Maps' Polygon (Play services isn't here): keeps its outline and colours; remove() takes it off the stand-in map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final GoogleMap map;
    private List<LatLng> points;
    /**
     * Stroke colour and z-index are fixed at creation here; Google Maps' Polygon also has
     * setStrokeColor and setZIndex.
     */
    private final int strokeColor;
    private int fillColor;
    private final float zIndex;
    private boolean visible = true;

    public Polygon(GoogleMap map, PolygonOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points);
        strokeColor = o.strokeColor;
        fillColor = o.fillColor;
        zIndex = o.zIndex;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getStrokeColor() { return strokeColor; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() { map.getPolygons().remove(this); }
}
