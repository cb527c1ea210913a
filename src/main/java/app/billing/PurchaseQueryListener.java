/*
 * Reacts to a billing client finishing setup by reading its current subscription purchases and
 * passing them to the owning SubscriptionBilling. It is the connection listener that
 * restorePurchases installs, and it reads the manager's billingClient field, so that field must
 * already hold the client being connected.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseQueryListener implements BillingClientStateListener {

    public final SubscriptionBilling manager;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int respCode = billingResult.a;
        // Any nonzero a value ends the callback with no log or message.
        if (respCode == 0) {
            Purchase.PurchasesResult queryResult = this.manager.billingClient.a("subs");
            List<Purchase> purchaseList = queryResult.a;

            Log.d("LGG", "PurchaseList");
            if (purchaseList != null && purchaseList.size() > 0) {
                this.manager.handlePurchases(purchaseList);
            } else {
                Log.d("LGG", "list is empty! not purchased");
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    public PurchaseQueryListener(SubscriptionBilling manager) {
        this.manager = manager;
    }
}
