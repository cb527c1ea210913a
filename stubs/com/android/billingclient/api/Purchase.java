// Stand-in for Play Billing's Purchase: the purchase JSON (field c) and its getters, under both names the code uses
// (c()/a()/b() stand for getSku/getPurchaseState/getPurchaseToken).
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public String getSku() {
        return c.optString("productId");
    }

    public String c() {
        return getSku();
    }

    public int getPurchaseState() {
        return c.optInt("purchaseState", 1);
    }

    public int a() {
        return getPurchaseState();
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    public String b() {
        return getPurchaseToken();
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public static class PurchasesResult {
        public final List<Purchase> a;

        PurchasesResult(List<Purchase> purchases) {
            a = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return a;
        }
    }
}
