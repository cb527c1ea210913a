// Stand-in for Google Maps' BitmapDescriptor (Play services isn't here): a marker's image, which nothing draws.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {}
}
