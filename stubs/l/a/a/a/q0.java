// Stand-in for Play Billing's internal replace-SKU buy-intent call; answers as q_2.
package l.a.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public final class q0 extends q_2 {
    public q0(BillingClientImpl client, BillingFlowParams params, SkuDetails details) {
        super(client, details, null);
    }
}
