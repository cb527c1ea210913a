// Stand-in for Google Maps' Projection (Play services isn't here): Web Mercator over the stand-in map's fixed viewport.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final LatLng target;
    /** the world's width in pixels at this zoom */
    private final double size;

    Projection(CameraPosition camera) { target = camera.target; size = 256 * Math.pow(2, camera.zoom); }

    /** x and y in [0,1] across the Mercator world, y growing southwards */
    static double x(double lng) { return (lng + 180) / 360; }

    static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public LatLng fromScreenLocation(Point p) {
        double y = y(target.latitude) + (p.y - GoogleMap.H / 2.0) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh((0.5 - y) * 2 * Math.PI))), (x(target.longitude) + (p.x - GoogleMap.W / 2.0) / size) * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng sw = fromScreenLocation(new Point(0, GoogleMap.H)), ne = fromScreenLocation(new Point(GoogleMap.W, 0));
        if (size <= GoogleMap.W) {
            sw = new LatLng(sw.latitude, -180);
            ne = new LatLng(ne.latitude, Math.nextDown(180.0));
        }
        return new VisibleRegion(new LatLngBounds(sw, ne));
    }
}
