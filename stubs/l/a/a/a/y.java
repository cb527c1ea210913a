// Stand-in for Play Billing's internal BillingResults, under the obfuscated names the subscription code reads:
// response codes only (the app shows no message of these).
package l.a.a.a;

import com.android.billingclient.api.BillingResult;

public final class y {
    public static final BillingResult m = r(0);
    public static final BillingResult n = r(-1);
    public static final BillingResult o = r(-3);
    public static final BillingResult i = r(-2);
    public static final BillingResult p = r(-2);
    public static final BillingResult q = r(-2);
    public static final BillingResult h = r(-2);
    public static final BillingResult r = r(-2);
    public static final BillingResult g_3 = r(5);
    public static final BillingResult s = r(5);

    private static BillingResult r(int code) {
        BillingResult.Builder builder = BillingResult.a();
        builder.a = code;
        return builder.a();
    }
}
