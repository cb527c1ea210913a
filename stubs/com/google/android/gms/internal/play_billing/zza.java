// Stand-in for Play Billing's internal helper: logging, the buy-intent extras, and reading a store answer bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;

public final class zza {
    public static void zza(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzb(String tag, String message) {
        Log.w(tag, message);
    }

    public static Bundle zza(BillingFlowParams params, boolean n, boolean s, String version) {
        return new Bundle();
    }

    public static int zza(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String zzb(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
