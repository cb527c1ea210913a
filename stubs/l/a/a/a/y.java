// Stand-in for Play Billing's internal table of BillingResults, under the obfuscated names the subscription code reads.
package l.a.a.a;

import com.android.billingclient.api.BillingResult;

public final class y {
    public static final BillingResult m = r(0, "");
    public static final BillingResult n = r(-1, "Service connection is disconnected.");
    public static final BillingResult o = r(-3, "Timeout communicating with service.");
    public static final BillingResult i = r(-2, "Client does not support the feature.");
    public static final BillingResult p = r(-2, "Client does not support subscriptions.");
    public static final BillingResult q = r(-2, "Client does not support subscriptions update.");
    public static final BillingResult h = r(-2, "Client does not support extra params.");
    public static final BillingResult r = r(-2, "Client does not support multi-item purchases.");
    public static final BillingResult g_3 = r(5, "SKU type can't be empty.");
    public static final BillingResult s = r(5, "Unknown feature");

    private static BillingResult r(int code, String message) {
        BillingResult.Builder builder = BillingResult.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
