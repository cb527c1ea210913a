// Stand-in for Google Maps' TileOverlay (Play services isn't here): a tile layer kept on the stand-in map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class TileOverlay {
    private final GoogleMap map;
    private final TileProvider provider;

    public TileOverlay(GoogleMap map, TileOverlayOptions o) { this.map = map; provider = o.provider; }

    public TileProvider getTileProvider() { return provider; }

    public void remove() { map.getTileOverlays().remove(this); }
}
