/*
 * Receives the result of the connection started by BillingManager.restorePurchases and, on
 * success, feeds the client's owned in-app purchases back to the manager.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingClientStateListener {

    /**
     * Its billingClient is read in the callback; restorePurchases assigns it before starting the
     * connection.
     */
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    /**
     * Колбэк, выполняется при установке соединения.
     *
     * Если покупки найдены локально (в клиенте) - передаёт их в [BillingManager.handlePurchases].
     *
     * Если покупки не найдены - выводит строку 'list is empty' в лог.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingClient it = this.manager.billingClient;
            if(it != null) {
                Purchase.PurchasesResult purchasesResult = it.queryPurchases("inapp");
                List<Purchase> purchaseList = purchasesResult.getPurchasesList();
                Log.d("LGG", "PurchaseList");
                // A null or empty list is not passed on, so finding no purchases never clears the
                // ads-disabled flag; only a state 0 purchase does that.
                if (purchaseList != null && purchaseList.size() > 0) {
                    this.manager.handlePurchases(purchaseList);
                } else {
                    Log.d("LGG", "list is empty! not purchased");
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * A dropped connection is not retried here; purchases are queried again only when
     * restorePurchases is called.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

}
