// Stand-in for Play Billing's BillingResult: a response code (a) and debug message (b), as the billing code reads them.
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
    public String b;

    BillingResult(int code, String message) {
        a = code;
        b = message;
    }

    public int getResponseCode() {
        return a;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public BillingResult a() {
            return new BillingResult(a, b);
        }
    }
}
