/*
 * Buys and restores a single subscription SKU through the Play Billing client and mirrors the
 * outcome into a stored preference flag under adsDisabledKey. startConnection reuses a ready
 * client or builds a new one, then launchSubscription checks subscription support, queries the
 * SKU's details and starts the buy flow through the client's buy-intent calls. Purchase results
 * arrive in onPurchasesUpdated, and restorePurchases reads existing purchases through
 * PurchaseQueryListener. Both paths feed handlePurchases, which acknowledges purchases that need
 * it and sets or clears the flag. The billingClient field is shared by all these paths and is
 * replaced each time a new client is built.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.internal.play_billing.zza;

import app.bluetooth.MapPreferences;

import farm.soft.fieldsbase.FieldsApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.appcompat.app.AppCompatActivity;

import l.a.a.a.e0;
import l.a.a.a.q0;
import l.a.a.a.q_2;
import l.a.a.a.r0;
import l.a.a.a.s_2;
import l.a.a.a.y;
import l.a.a.a.z;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionBilling implements PurchasesUpdatedListener {

    /**
     * Serves as the Activity that starts the buy flow and as the Context for the client builder,
     * preferences and toasts.
     */
    public final AppCompatActivity context;

    /**
     * Null until startConnection or restorePurchases builds a client; each build replaces it, and
     * every query, acknowledgement and launch goes through the current value.
     */
    public BillingClient billingClient;

    /**
     * Only purchases and SKU details whose id equals this string are acted on.
     */
    public final String skuId;

    public final MapPreferences preferences;

    public AcknowledgePurchaseResponseListener acknowledgeListener;

    /**
     * Walks each purchase and acts only on those whose c() equals skuId, branching on a(): 1
     * acknowledges or records the flag, 2 shows a toast, and 0 clears the flag. Any other value or
     * SKU is skipped, and an empty list returns at once. A later purchase of the same SKU can
     * overwrite what an earlier one set.
     */
    public final void handlePurchases(List<? extends Purchase> purchases) {
        Log.d("LGG", "Handle purchase");
        Iterator<? extends Purchase> iterator = purchases.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            } else {
                Purchase purchase = iterator.next();
                if (this.skuId.equals(purchase.c()) && purchase.a() == 1) {
                    // A missing "acknowledged" key defaults to true, so such a purchase skips
                    // acknowledgement and sets the flag directly. For an unacknowledged purchase
                    // the flag is set later by acknowledgeListener, and only if that call reports
                    // a 0.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.b();
                        // The request carries the purchase's b() value; it is sent without
                        // waiting, and the loop moves on to the next purchase.
                        paramsBuilder.a = purchase.b();
                        AcknowledgePurchaseParams acknowledgePurchaseParams = paramsBuilder.a();

                        this.billingClient.acknowledgePurchase(acknowledgePurchaseParams, this.acknowledgeListener);
                    } else {
                        Log.d("LGG", "Item was purchased");
                        // Writes only when the flag is not already set, so repeated restores do
                        // not rewrite it.
                        if (!this.preferences.isAdsDisabled()) {
                            this.preferences.putBoolean(this.preferences.adsDisabledKey, true);
                            Log.d("LGG", "Item Purchased");
                        }
                    }
                } else if (this.skuId.equals(purchase.c()) && purchase.a() == 2) {
                    Toast.makeText(this.context, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                    Log.d("LGG", "Purchase is Pending. Please complete Transaction");
                } else if (this.skuId.equals(purchase.c()) && purchase.a() == 0) {
                    // Unlike the 1 case, this clears the stored flag without checking its current
                    // value.
                    this.preferences.putBoolean(this.preferences.adsDisabledKey, false);
                    Log.d("LGG", "Purchase Status Unknown");
                }
            }
        }
    }

    /**
     * Launches immediately when the current client exists and its a() is true. Otherwise it builds
     * a fresh client, stores it, and launches only after setup reports 0. Setup failures show the
     * b text in a toast and a log, and a lost connection is ignored, so nothing retries.
     */
    public final void startConnection() {
        BillingClient client = this.billingClient;
        if (client != null && client.a()) {
            this.launchSubscription();
        } else {
            BillingClient.Builder builder = BillingClient.newBuilder(this.context);
            builder.a = true;
            builder.c = this;
            // Stored before connecting so that launchSubscription, called from the setup callback,
            // reads this client through the field.
            this.billingClient = builder.a();
            client = this.billingClient;
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.a == 0) {
                        SubscriptionBilling.this.launchSubscription();
                    } else {
                        Toast.makeText(SubscriptionBilling.this.context, (CharSequence) ("Error - " + billingResult.b), Toast.LENGTH_SHORT).show();
                        Log.d("LGG", "Error - " + billingResult.b);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    /** Connects a store client; PurchaseQueryListener then restores the subscription. */
    public final void restorePurchases() {
        // Does not check for an existing ready client; each call builds a new one and replaces
        // billingClient before connecting, which PurchaseQueryListener relies on because it reads
        // the field in its callback.
        BillingClient.Builder builder = BillingClient.newBuilder(this.context);
        builder.a = true;
        builder.c = this;
        this.billingClient = builder.a();
        this.billingClient.startConnection(new PurchaseQueryListener(this));
    }

    @Override
    public void onPurchasesUpdated(BillingResult br, List<Purchase> purchases) {
        if (br.a == 0 && purchases != null) {
            Log.d("LGG", "item new purchase..");
            this.handlePurchases(purchases);
        } else if (br.a == 7) {
            Log.d("LGG", "Purchase already owned");
            // The update list is not used here. The current subscription purchases are queried on
            // the calling thread and handled the same way, so a purchase that still needs
            // acknowledging gets acknowledged.
            Purchase.PurchasesResult queryResult = this.billingClient.a("subs");
            List<Purchase> notAcknowledges = queryResult.a;

            if (notAcknowledges != null) {
                this.handlePurchases(notAcknowledges);
            }
        }
    }

    /**
     * billingClient must be non-null, because its a() is called without a guard; when a() is false
     * the method returns with no message. Otherwise it checks subscription support, queries
     * details for the single skuId, and hands them to the listener below, which builds and
     * launches the buy flow.
     */
    public final void launchSubscription() {
        List skuList = new ArrayList();
        skuList.add(this.skuId);
        // psl is the copy that the detail query iterates.
        List psl = new ArrayList(skuList);

        final SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.a == 0) {
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        SkuDetails skuDetails = skuDetailsList.get(0);

                        // flow parameters for the first SKU
                        ArrayList<SkuDetails> detailsArray = new ArrayList<>();
                        detailsArray.add(skuDetails);
                        if (detailsArray.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        }
                        for (int index = 0; index < detailsArray.size(); index++) {
                            if (detailsArray.get(index) == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        if (detailsArray.size() > 1) {
                            SkuDetails firstDetails = detailsArray.get(0);
                            String firstType = firstDetails.b();
                            for (int index = 0; index < detailsArray.size(); index++) {
                                if (!firstType.equals(detailsArray.get(index).b())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String firstPackage = firstDetails.c();
                            for (int index = 0; index < detailsArray.size(); index++) {
                                if (!firstPackage.equals(detailsArray.get(index).c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        BillingFlowParams billingFlowParams = new BillingFlowParams(null);
                        // Derived from whether the first SKU's c() is non-empty, and counted as an
                        // extra parameter in the capability check below. For example, a SKU with a
                        // non-empty c() on a client whose l_3 is false fails with y.h.
                        billingFlowParams.a = !detailsArray.get(0).c().isEmpty();
                        // The remaining fields are cleared, so only a, and g holding the
                        // one-element list, can change the checks below.
                        billingFlowParams.b = null;
                        billingFlowParams.e = null;
                        billingFlowParams.c = null;
                        billingFlowParams.d = null;
                        billingFlowParams.f = 0;
                        billingFlowParams.g = detailsArray;
                        billingFlowParams.h = false;

                        // launch the billing flow
                        BillingClient client = SubscriptionBilling.this.billingClient;
                        Activity activity = SubscriptionBilling.this.context;
                        BillingClientImpl clientImpl = (BillingClientImpl) client;
                        BillingResult launchResult;
                        // The labelled blocks route every outcome. A break out of failed keeps the
                        // launchResult already chosen, and a break out of disconnected sets y.n;
                        // both then pass launchResult to clientImpl.a. A break out of launch skips
                        // that call, as on success or on a nonzero buy-intent response.
                        launch:
                        {
                            failed:
                            {
                                disconnected:
                                {
                                    // When clientImpl.a() is false, control falls out of the
                                    // disconnected block and launchResult becomes y.n.
                                    if (clientImpl.a()) {
                                        ArrayList<SkuDetails> flowDetails = billingFlowParams.a();
                                        SkuDetails firstDetails = flowDetails.get(0);
                                        String skuType = firstDetails.b();
                                        // The feature check reads the same i flag, so a
                                        // subscription SKU fails here only if that flag has
                                        // changed since the check ran.
                                        if (skuType.equals("subs") && !clientImpl.i) {
                                            zza.zzb("BillingClient", "Current client doesn't support subscriptions.");
                                            launchResult = y.p;
                                            break failed;
                                        }
                                        // c was set to null above, so hasOldSku is false here;
                                        // this is why q_2 rather than q0 is chosen when l_3 is
                                        // false.
                                        boolean hasOldSku = billingFlowParams.c != null;
                                        if (hasOldSku && !clientImpl.j) {
                                            zza.zzb("BillingClient", "Current client doesn't support subscriptions update.");
                                            launchResult = y.q;
                                            break failed;
                                        }
                                        // With b, e, f and h cleared above, only a can make this
                                        // true.
                                        boolean hasExtraParams = billingFlowParams.h || billingFlowParams.b != null
                                                || billingFlowParams.e != null || billingFlowParams.f != 0 || billingFlowParams.a;
                                        if (hasExtraParams && !clientImpl.l_3) {
                                            zza.zzb("BillingClient", "Current client doesn't support extra params for buy intent.");
                                            launchResult = y.h;
                                            break failed;
                                        }
                                        if (flowDetails.size() > 1 && !clientImpl.r) {
                                            zza.zzb("BillingClient", "Current client doesn't support multi-item purchases.");
                                            launchResult = y.r;
                                            break failed;
                                        }
                                        // Joins the string form of each SkuDetails with ", ", so
                                        // two entries give "X, Y" with no trailing separator; the
                                        // text appears only in log messages.
                                        String skusText = "";
                                        for (int index = 0; index < flowDetails.size(); index++) {
                                            skusText = skusText + flowDetails.get(index);
                                            if (index < flowDetails.size() - 1) {
                                                skusText = skusText + ", ";
                                            }
                                        }
                                        zza.zza("BillingClient", "Constructing buy intent for " + skusText + ", item type: " + skuType);
                                        Callable callable;
                                        // With l_3 set, the request carries a Bundle of extra
                                        // parameters and runs through r0. Without it, q0 or q_2 is
                                        // used and no Bundle is built.
                                        if (clientImpl.l_3) {
                                            Bundle extraParams = zza.zza(billingFlowParams, clientImpl.n, clientImpl.s, clientImpl.b);
                                            // Tokens, package names and the account name are added
                                            // only when non-empty, so empty strings never enter
                                            // the Bundle.
                                            if (!firstDetails.d().isEmpty()) {
                                                extraParams.putString("skuDetailsToken", firstDetails.d());
                                            }
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            boolean hasOfferIdToken = false;
                                            int detailsCount = flowDetails.size();
                                            for (int index = 0; index < detailsCount; index++) {
                                                SkuDetails details = flowDetails.get(index);
                                                if (!details.d().isEmpty()) {
                                                    detailsTokens.add(details.d());
                                                }
                                                String offerIdToken = "";
                                                // A details string that fails to parse contributes
                                                // an empty token, which keeps offerIdTokens the same
                                                // length and order as flowDetails.
                                                try {
                                                    offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                                                } catch (JSONException e) {
                                                    // unparsable details carry no offer token
                                                }
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            }
                                            if (!detailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            // A single non-empty token sends the whole list, empty
                                            // entries included. A client whose r is false fails
                                            // with y.i before any request is made.
                                            if (hasOfferIdToken) {
                                                if (!clientImpl.r) {
                                                    launchResult = y.i;
                                                    break failed;
                                                }
                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            if (!TextUtils.isEmpty(firstDetails.c())) {
                                                extraParams.putString("skuPackageName", firstDetails.c());
                                            }
                                            if (!TextUtils.isEmpty(clientImpl.u)) {
                                                extraParams.putString("accountName", clientImpl.u);
                                            }
                                            // Every SKU after the first goes under additionalSkus,
                                            // while the first is passed to the callable directly.
                                            if (flowDetails.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(flowDetails.size() - 1);
                                                for (int index = 1; index < flowDetails.size(); index++) {
                                                    additionalSkus.add(flowDetails.get(index).a());
                                                }
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            }
                                            // PROXY_PACKAGE is read from the launching activity's
                                            // intent. Its version name comes from the package
                                            // manager, with a fixed fallback text when the package
                                            // is not installed.
                                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                extraParams.putString("proxyPackage", proxyPackage);
                                                try {
                                                    extraParams.putString("proxyPackageVersion",
                                                            clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    extraParams.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // Example: with n false and h false, as h always is
                                            // here, the version is 6; with n true it is 9 whatever
                                            // h holds.
                                            int apiVersion = clientImpl.n ? 9 : billingFlowParams.h ? 7 : 6;
                                            callable = new r0(clientImpl, apiVersion, firstDetails, skuType, billingFlowParams, extraParams);
                                        } else {
                                            callable = hasOldSku
                                                    ? new q0(clientImpl, billingFlowParams, firstDetails)
                                                    : new q_2(clientImpl, firstDetails, skuType);
                                        }
                                        // The scheduling call and the wait below both use a 5000
                                        // ms limit.
                                        Future future = clientImpl.a(callable, 5000L, null);
                                        try {
                                            // Blocks the calling thread for up to 5 seconds until
                                            // the Bundle is ready.
                                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = zza.zza(buyIntentBundle, "BillingClient");
                                            String debugMessage = zza.zzb(buyIntentBundle, "BillingClient");
                                            // A nonzero code is packed into a new result, handed
                                            // to clientImpl.d.b.a, and exits through launch,
                                            // skipping the final clientImpl.a call.
                                            if (responseCode != 0) {
                                                zza.zzb("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                BillingResult.Builder resultBuilder = BillingResult.a();
                                                resultBuilder.a = responseCode;
                                                resultBuilder.b = debugMessage;
                                                launchResult = resultBuilder.a();
                                                clientImpl.d.b.a.a(launchResult, null);
                                                break launch;
                                            }
                                            // On a 0 code the returned PendingIntent is wrapped in
                                            // an intent to ProxyBillingActivity and started from
                                            // the caller's activity; the purchase outcome does not
                                            // come back through this method.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            zza.zzb("BillingClient", "Time out while launching billing flow: ; for sku: "
                                                    + skusText + "; try to reconnect");
                                            launchResult = y.o;
                                            break failed;
                                        } catch (Exception e) {
                                            zza.zzb("BillingClient", "Exception while launching billing flow: ; for sku: "
                                                    + skusText + "; try to reconnect");
                                            break disconnected;
                                        }
                                        // Success result; breaking out of launch skips
                                        // clientImpl.a, which only the failure paths reach.
                                        launchResult = y.m;
                                        break launch;
                                    }
                                }
                                launchResult = y.n;
                            }
                            clientImpl.a(launchResult);
                        }
                    } else {
                        Log.d("LGG", "Purchase Item not found");
                    }
                } else {
                    Toast.makeText(SubscriptionBilling.this.context, (CharSequence) ("Error " + billingResult.b), Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The query below rejects an empty type with y.g_3 before building any request.
        String itemType = "subs";

        if (this.billingClient.a()) {

            // check that subscriptions are supported
            BillingClientImpl clientImpl = (BillingClientImpl) this.billingClient;
            BillingResult featureResult;
            if (!clientImpl.a()) {
                featureResult = y.n;
            } else {
                String featureType = "subscriptions";
                int featureIndex = -1;
                // The feature name maps to an index and the index to a capability check. For
                // "subscriptions" the index is 0, so the result depends on clientImpl.i: y.m when
                // it is set, y.i otherwise. An unknown name is logged and gives y.s.
                switch (featureType) {
                    case "subscriptions":
                        featureIndex = 0;
                        break;
                    default:
                        break;
                }
                switch (featureIndex) {
                    case 0:
                        featureResult = clientImpl.i ? y.m : y.i;
                        break;
                    case 1:
                        featureResult = clientImpl.j ? y.m : y.i;
                        break;
                    case 2:
                        featureResult = clientImpl.c("inapp");
                        break;
                    case 3:
                        featureResult = clientImpl.c("subs");
                        break;
                    case 4:
                        featureResult = clientImpl.m ? y.m : y.i;
                        break;
                    case 5:
                        featureResult = clientImpl.p ? y.m : y.i;
                        break;
                    case 6:
                        featureResult = clientImpl.q ? y.m : y.i;
                        break;
                    case 7:
                    case 8:
                        featureResult = clientImpl.r ? y.m : y.i;
                        break;
                    default:
                        zza.zzb("BillingClient", "Unsupported feature: ".concat(featureType));
                        featureResult = y.s;
                        break;
                }
            }

            // Only an a of 0 goes on to the detail query; any other value shows the long toast
            // asking for a store update.
            if (featureResult.a == 0) {
                // query the subscription's SKU details
                BillingClientImpl queryImpl = (BillingClientImpl) this.billingClient;
                BillingResult queryResult;
                if (!queryImpl.a()) {
                    queryResult = y.n;
                } else if (TextUtils.isEmpty(itemType)) {
                    zza.zzb("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    queryResult = y.g_3;
                } else {
                    List detailsQueries = new ArrayList();
                    // An empty SKU throws here before any request is made; each valid SKU becomes
                    // one z entry.
                    for (String sku : (List<String>) psl) {
                        if (TextUtils.isEmpty(sku)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        detailsQueries.add(new z(sku, null));
                    }
                    // The query runs asynchronously with a 30000 ms limit and calls listener
                    // itself, so a non-null future ends this method. A null future means it was
                    // not scheduled: listener is then called directly with queryImpl.b() and a
                    // null list, which ends in its toast or its not-found log.
                    if ((Future) queryImpl.a(new s_2(queryImpl, itemType, detailsQueries, null, listener), 30000L, new e0(listener)) != null) {
                        return;
                    }
                    queryResult = queryImpl.b();
                }

                listener.onSkuDetailsResponse(queryResult, null);
            } else {
                Toast.makeText(this.context, (CharSequence) "Sorry Subscription no Supported. Pleas Update Play Store", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only prepares state; no client exists until startConnection or restorePurchases runs.
     */
    public SubscriptionBilling(AppCompatActivity context) {
        this.context = context;
        ((FieldsApp.Config) FieldsApp.Companion.getInstance().getConfig()).getSkuId();
        // Every instance uses this fixed SKU string.
        this.skuId = "torvavio_subscription";

        // Built from the application instance rather than the activity.
        this.preferences = new MapPreferences(FieldsApp.Companion.getInstance());
        // Sets the flag only when a is 0; any other result leaves it unchanged and logs nothing.
        this.acknowledgeListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.a == 0) {
                    MapPreferences prefs = SubscriptionBilling.this.preferences;
                    prefs.putBoolean(prefs.adsDisabledKey, true);
                    Log.d("LGG", "ackPurchase OK");
                }
            }
        };
    }
}
