// Stand-in for Google Maps' CameraUpdateFactory (Play services isn't here); bounds are fitted to the stand-in viewport.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(c -> CameraPosition.fromLatLngZoom(target, c.zoom)); }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(c -> CameraPosition.fromLatLngZoom(target, zoom)); }

    /** Centres the bounds and takes the largest zoom at which they fit inside the viewport less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) {
        double dx = ((b.northeast.longitude - b.southwest.longitude) % 360 + 360) % 360 / 360;
        double dy = Projection.y(b.southwest.latitude) - Projection.y(b.northeast.latitude);
        double z = Math.min(Math.log((GoogleMap.W - 2 * padding) / 256.0 / dx), Math.log((GoogleMap.H - 2 * padding) / 256.0 / dy));
        return newLatLngZoom(b.getCenter(), (float) (z / Math.log(2)));
    }
}
