// Stand-in for Google Maps' VisibleRegion (Play services isn't here): the box the stand-in map's viewport shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) { this.latLngBounds = latLngBounds; }
}
