// Stand-in for Play Billing's internal SKU-details timeout: tells the listener the query timed out.
package l.a.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class e0 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public e0(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(y.o, null);
    }
}
