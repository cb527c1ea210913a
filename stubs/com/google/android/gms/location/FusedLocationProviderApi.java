// Stand-in for Play services' fused location provider: Play services needs its host app, which isn't here. It
// hands on the fixes of Android's own LocationManager (GPS for high accuracy, else network) (Robolectric's shadow in tests).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> requests = new HashMap<>();

    FusedLocationProviderApi() {}

    private static LocationManager manager(GoogleApiClient client) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
        return (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = manager(client);
        removeLocationUpdates(client, listener);
        android.location.LocationListener forward = new android.location.LocationListener() {
            int count;

            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
                if (++count >= request.numUpdates) removeLocationUpdates(client, listener);
            }
        };
        requests.put(listener, forward);
        String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Only the interval reaches LocationManager: fastestInterval is ignored, and updates
        // always arrive on the main looper, unlike Play services, which uses the calling thread's
        // looper.
        manager.requestLocationUpdates(provider, request.interval, 0, forward, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = requests.remove(listener);
        if (forward != null) manager(client).removeUpdates(forward);
    }
}
