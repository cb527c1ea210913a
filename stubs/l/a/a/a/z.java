// Stand-in for Play Billing's internal SKU query item (the SKU asked for).
package l.a.a.a;

public final class z {
    public final String a;

    public z(String sku, String offer) {
        a = sku;
    }
}
