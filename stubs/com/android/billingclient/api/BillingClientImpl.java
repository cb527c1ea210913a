// Stand-in for Play Billing's client, with the fields and methods that the subscription code calls by their
// obfuscated names. It answers unpaid: connecting succeeds, no purchases are held, and a launched flow is
// cancelled (ProxyBillingActivity). Only a test may add purchases, through testPurchases.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;

import l.a.a.a.y;

public class BillingClientImpl extends BillingClient {
    /** Test hook: the purchases the store holds. Nothing but a test's own call adds to it. */
    public static final List<Purchase> testPurchases = new ArrayList<>();
    static BillingClientImpl connected;

    // what the store supports: subscriptions, their update, extra params, and the other features
    public boolean i = true, j = true, l_3 = true, m = true, n = true, p = true, q = true, r = true, s;
    public String b = "stand-in";
    public String u;
    public final Context e;
    public final Relay d = new Relay();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        e = context;
        this.listener = listener;
    }

    @Override
    public boolean a() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        connected = this;
        stateListener.onBillingSetupFinished(y.m);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(testPurchases));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.token)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
                ackListener.onAcknowledgePurchaseResponse(y.m);
                return;
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(8, "Item not owned"));
    }

    /** Runs a store call at once; it never outlasts its timeout. */
    public <T> Future<T> a(Callable<T> call, long timeoutMillis, Runnable onTimeout) {
        FutureTask<T> task = new FutureTask<>(call);
        task.run();
        return task;
    }

    /** Tells the app's PurchasesUpdatedListener how a flow ended. */
    public void a(BillingResult result) {
        d.b.a.a(result, null);
    }

    public BillingResult b() {
        return y.n;
    }

    public BillingResult c(String skuType) {
        return y.m;
    }

    /** The route of purchase updates to the app's listener, as the subscription code calls it: d.b.a.a(..). */
    public final class Relay {
        public final Relay b = this, a = this;

        public void a(BillingResult result, List<Purchase> purchases) {
            listener.onPurchasesUpdated(result, purchases);
        }
    }
}
