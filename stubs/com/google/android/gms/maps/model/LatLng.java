// Stand-in for Google Maps' LatLng (Play services isn't here): a parcelable latitude/longitude value.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override public LatLng createFromParcel(Parcel p) { return new LatLng(p.readDouble(), p.readDouble()); }
        @Override public LatLng[] newArray(int n) { return new LatLng[n]; }
    };
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = -180 <= longitude && longitude < 180 ? longitude : ((longitude - 180) % 360 + 360) % 360 - 180;
    }

    @Override public void writeToParcel(Parcel p, int flags) { p.writeDouble(latitude); p.writeDouble(longitude); }
    @Override public int describeContents() { return 0; }

    @Override public boolean equals(Object o) {
        return o instanceof LatLng && Double.compare(latitude, ((LatLng) o).latitude) == 0 && Double.compare(longitude, ((LatLng) o).longitude) == 0;
    }
    @Override public int hashCode() { return 31 * Double.hashCode(latitude) + Double.hashCode(longitude); }
    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
