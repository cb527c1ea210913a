// Stand-in for Play Billing's BillingFlowParams, with the fields the subscription code fills in; a() is the SKU list.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;

    public BillingFlowParams(Object unused) {
    }

    public ArrayList<SkuDetails> a() {
        return g;
    }
}
