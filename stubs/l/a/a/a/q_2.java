// Stand-in for Play Billing's internal getBuyIntent call: the stand-in store grants the flow (RESPONSE_CODE 0);
// ProxyBillingActivity then ends it.
package l.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class q_2 implements Callable<Bundle> {
    public q_2(BillingClientImpl client, SkuDetails details, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        return bundle;
    }
}
