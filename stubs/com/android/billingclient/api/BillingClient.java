// Stand-in for Play Billing's BillingClient: Play Billing needs the Play Store, which isn't here. The client is
// BillingClientImpl; a() and a(String) are the names the subscription code calls for isReady and queryPurchases.
package com.android.billingclient.api;

import android.content.Context;

public abstract class BillingClient {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean a();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public final Purchase.PurchasesResult a(String skuType) {
        return queryPurchases(skuType);
    }

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        public boolean a;
        public PurchasesUpdatedListener c;

        Builder(Context context) {
            this.context = context;
        }

        public BillingClient a() {
            return new BillingClientImpl(context, c);
        }
    }
}
