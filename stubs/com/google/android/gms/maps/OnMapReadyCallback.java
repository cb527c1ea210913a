// Stand-in for Google Maps' OnMapReadyCallback (Play services isn't here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
