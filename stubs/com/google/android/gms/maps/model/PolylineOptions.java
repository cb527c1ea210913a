// Stand-in for Google Maps' PolylineOptions (Play services isn't here).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10;

    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }

    /**
     * Lacks Google Maps' add methods; points go here.
     */
    public List<LatLng> getPoints() { return points; }
}
