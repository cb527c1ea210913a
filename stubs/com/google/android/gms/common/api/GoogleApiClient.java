// Stand-in for Play services' GoogleApiClient: Play services needs its host app, which isn't here. connect()
// completes on the main looper, as the real client connects asynchronously.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GoogleApiClient {
    public final Context context;
    private boolean connected, connecting;

    GoogleApiClient(Context context) { this.context = context; }

    public boolean isConnected() { return connected; }
    public boolean isConnecting() { return connecting; }

    public void connect() {
        if (connected || connecting) return;
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> { connecting = false; connected = true; });
    }

    public void disconnect() { connecting = false; connected = false; }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder addApi(Api api) { return this; }

        public GoogleApiClient build() { return new GoogleApiClient(context); }
    }
}
