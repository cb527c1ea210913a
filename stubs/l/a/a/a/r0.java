// Stand-in for Play Billing's internal getBuyIntentExtraParams call; answers as q_2.
package l.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public final class r0 extends q_2 {
    public r0(BillingClientImpl client, int apiVersion, SkuDetails details, String skuType, BillingFlowParams params, Bundle extras) {
        super(client, details, skuType);
    }
}
