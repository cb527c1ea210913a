// Stand-in for Play services' LocationRequest (Play services isn't here).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100, PRIORITY_BALANCED_POWER_ACCURACY = 102, PRIORITY_LOW_POWER = 104, PRIORITY_NO_POWER = 105;
    long interval = 3600000, fastestInterval = 600000;
    int priority = PRIORITY_BALANCED_POWER_ACCURACY, numUpdates = Integer.MAX_VALUE;

    /**
     * These setters check nothing, unlike Play services, which throws on a negative interval, an
     * unknown priority or a count below one.
     */
    public LocationRequest setInterval(long millis) { interval = millis; return this; }
    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }
    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
    public LocationRequest setNumUpdates(int n) { numUpdates = n; return this; }
}
