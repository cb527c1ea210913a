// Stand-in for Play Billing's internal SKU-details query: the stand-in store offers each SKU asked for at a plain price.
package l.a.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class s_2 implements Callable<Void> {
    private final String type;
    private final List<z> queries;
    private final SkuDetailsResponseListener listener;

    public s_2(BillingClientImpl client, String type, List<z> queries, String unused, SkuDetailsResponseListener listener) {
        this.type = type;
        this.queries = queries;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<SkuDetails> details = new ArrayList<>();
        for (z query : queries) {
            details.add(new SkuDetails(new JSONObject().put("productId", query.a).put("type", type)
                    .put("price", "1.00 USD").put("title", query.a).toString()));
        }
        listener.onSkuDetailsResponse(y.m, details);
        return null;
    }
}
