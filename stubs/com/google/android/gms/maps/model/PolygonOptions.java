// Stand-in for Google Maps' PolygonOptions (Play services isn't here).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int strokeColor = 0xff000000, fillColor;
    float zIndex;

    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    /**
     * Lacks Google Maps' add methods; points enter through this list.
     */
    public List<LatLng> getPoints() { return points; }
    public int getFillColor() { return fillColor; }
}
