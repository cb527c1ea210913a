// Stand-in for Google Maps' TileOverlayOptions (Play services isn't here).
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    TileProvider provider;

    public TileOverlayOptions tileProvider(TileProvider provider) { this.provider = provider; return this; }
}
