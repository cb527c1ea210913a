/*
 * Tracks in-app purchases through the Play Billing client and records their outcome as a single
 * ads-disabled flag in MapPreferences. restorePurchases builds and connects the client, after
 * which BillingSetupListener queries the owned in-app purchases and hands them to handlePurchases;
 * store updates arrive through onPurchasesUpdated and take the same path. Unacknowledged purchases
 * are acknowledged first, and acknowledgeListener sets the flag once the store confirms.
 * billingClient is shared state: code that reaches it before restorePurchases has run throws a
 * NullPointerException.
 */
package app.billing;

import android.util.Log;

import app.bluetooth.MapPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import farm.soft.fieldsbase.FieldsApp;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Менеджер покупок, реализация интефейса [PurchasesUpdatedListener]
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * Activity passed to the billing client builder in restorePurchases.
     */
    public final AppCompatActivity context;
    public final String allPurchasableType;
    public final String bannerPurchasableType;
    public final MapPreferences purchaseStorage;
    public BillingClient billingClient;

    public BillingManager(AppCompatActivity ctx) {
        this.context = ctx;
        // идентификаторы покупок заданы константами конфигурации
        ((FieldsApp.Config) FieldsApp.Companion.getInstance().getConfig()).getAllPurchasableType();
        // Only purchases whose SKU equals one of these two literals are handled; any other SKU
        // matches no branch in handlePurchases and is skipped.
        this.allPurchasableType = "soft_farm_torvavio_purchasable_type_all";
        ((FieldsApp.Config) FieldsApp.Companion.getInstance().getConfig()).getBannerPurchasableType();
        this.bannerPurchasableType = "soft_farm_torvavio_purchasable_type_banner";
        // Storage for the ads-disabled flag, built on the application instance, so it outlives the
        // activity.
        this.purchaseStorage = new MapPreferences(FieldsApp.Companion.getInstance());
    }

    /** Connects a store client; [BillingSetupListener] then restores the in-app purchases. */
    public final void restorePurchases() {
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.a = true;
        builder.c = this;
        billingClient = builder.a();
        // The connection is asynchronous, so purchases are queried only when BillingSetupListener
        // receives the setup result.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Picks one branch for each purchase by SKU and state. A purchased item (state 1) of either
     * SKU is acknowledged if needed, or else it sets the flag. State 2 for the all SKU only logs
     * that it is pending. State 0 for either SKU clears the flag. Anything else, such as a pending
     * banner purchase, is ignored.
     */
    public final void handlePurchases(List<? extends Purchase> purchases) {
        Log.d("LGG", "Handle purchase");
        for (Purchase it: purchases) {

            if((Intrinsics.areEqual((Object) this.allPurchasableType, (Object)it.getSku()) || Intrinsics.areEqual((Object) this.bannerPurchasableType, (Object) it.getSku())) && it.getPurchaseState() == 1) {
                // An unacknowledged purchase does not set the flag here; acknowledgeListener sets
                // it later, and only if the acknowledgement succeeds.
                if (!it.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                    builder.setPurchaseToken(it.getPurchaseToken());
                    AcknowledgePurchaseParams params = builder.build();
                    BillingClient it2 = this.billingClient;
                    if (it2 != null) {
                        it2.acknowledgePurchase(params, this.acknowledgeListener);
                    } else {
                        // Reached when restorePurchases has not yet built the client.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Log.d("LGG", "Item was purchased");
                    // Writing only while the flag is still false avoids a repeated preference
                    // write on every restore.
                    if (!this.purchaseStorage.isAdsDisabled()) {
                        this.purchaseStorage.putBoolean(this.purchaseStorage.adsDisabledKey, true);
                        Log.d("LGG", "Item Purchased");
                    }
                }
            } else if(Intrinsics.areEqual((Object) this.allPurchasableType, (Object) it.getSku()) && it.getPurchaseState() == 2) {
                Log.d("LGG", "Purchase is Pending. Please complete Transaction");
            } else if(((Intrinsics.areEqual((Object) this.allPurchasableType, (Object) it.getSku()) || Intrinsics.areEqual((Object) this.bannerPurchasableType, (Object) it.getSku())) && it.getPurchaseState() == 0)) {
                // A state 0 purchase of either SKU resets the flag even if an earlier purchase had
                // set it.
                this.purchaseStorage.putBoolean(this.purchaseStorage.adsDisabledKey, false);
                Log.d("LGG", "Purchase Status Unknown");
            }
        }
    }


    /**
     * Колбэк, выполняется при завершении покупки.
     *
     * Вызывает метод [handlePurchases] для подтверждения покупки.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // A zero code with a non-null list is processed directly; a zero code with a null list
        // falls through and does nothing.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Log.d("LGG", "item new purchase..");
            this.handlePurchases(list);
        }else if (billingResult.getResponseCode() == 7) {
            Log.d("LGG", "Purchase already owned");
            BillingClient it = this.billingClient;
            if (it != null) {
                Purchase.PurchasesResult purchasesResult = it.queryPurchases("inapp");
                List<Purchase> list1 = purchasesResult.getPurchasesList();
                if (list1 != null) {
                    this.handlePurchases(list1);
                    return;
                }
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
    /**
     * Runs when the store answers an acknowledge request. Only a zero response code sets the
     * ads-disabled flag, so a failed acknowledgement leaves it unchanged and the purchase reaches
     * the acknowledge branch again on a later restore.
     */
    public AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {

        @Override
        public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == 0) {
                MapPreferences storage = BillingManager.this.purchaseStorage;
                storage.putBoolean(storage.adsDisabledKey, true);
                Log.d("LGG", "ackPurchase OK");
            }
        }
    };

}
