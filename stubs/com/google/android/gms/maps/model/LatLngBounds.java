// Stand-in for Google Maps' LatLngBounds (Play services isn't here): a latitude/longitude box that may cross 180°.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Unlike Google Maps' LatLngBounds, which throws IllegalArgumentException when the northeast
     * latitude is below the southwest one, this constructor accepts any two corners unchecked.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) { this.southwest = southwest; this.northeast = northeast; }

    public static Builder builder() { return new Builder(); }

    static boolean within(double w, double e, double x) { return w <= e ? w <= x && x <= e : w <= x || x <= e; }

    public boolean contains(LatLng p) {
        return southwest.latitude <= p.latitude && p.latitude <= northeast.latitude && within(southwest.longitude, northeast.longitude, p.longitude);
    }

    public LatLng getCenter() {
        double w = southwest.longitude, e = northeast.longitude;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (w + (w <= e ? e : e + 360)) / 2);
    }

    public static final class Builder {
        private double s = Double.POSITIVE_INFINITY, n = Double.NEGATIVE_INFINITY, w = Double.NaN, e = Double.NaN;

        public Builder include(LatLng p) {
            s = Math.min(s, p.latitude);
            n = Math.max(n, p.latitude);
            double x = p.longitude;
            if (Double.isNaN(w)) w = e = x;
            else if (!within(w, e, x)) {
                // grow the side that gives the narrower box
                if ((w - x + 360) % 360 < (x - e + 360) % 360) w = x; else e = x;
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(w)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
        }
    }
}
