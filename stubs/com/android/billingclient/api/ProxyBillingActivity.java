// Stand-in for Play Billing's purchase screen: with no Play Store here, the flow ends at once, cancelled, and the
// client's PurchasesUpdatedListener hears USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BillingClientImpl.connected != null) {
            BillingClientImpl.connected.a(new BillingResult(1, "User canceled"));
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
