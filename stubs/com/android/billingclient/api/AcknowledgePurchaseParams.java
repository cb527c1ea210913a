// Stand-in for Play Billing's AcknowledgePurchaseParams (b() and Builder.a/a() are the names the subscription code uses).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String token;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder b() {
        return newBuilder();
    }

    public static final class Builder {
        public String a;

        public Builder setPurchaseToken(String token) {
            a = token;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return a();
        }

        /**
         * A token that was never set gives params with a null token here, unlike Play Billing,
         * whose build throws.
         */
        public AcknowledgePurchaseParams a() {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.token = a;
            return params;
        }
    }
}
