/*
 * Robolectric tests of the ad-free subscription on the map screen, driven through a static test
 * purchase list in BillingClientImpl. Each test fills that list with hold and starts the map
 * screen with startMap, so restore runs at launch. It then reads the result through MapPreferences
 * and, for the menu, through the next activity the screen starts. The list is static, so it is
 * emptied after each test and before each call of restore.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bluetooth.MapPreferences;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.savedfields.SavedFieldsActivity;

/** The profile menu's ad-free entry, purchase restore at the map screen's start, and ads in an unpaid app. */
@RunWith(RobolectricTestRunner.class)
public class AdFreeSubscriptionTest {

    @After
    public void clearStore() {
        // Purchases would otherwise carry into the next test, since the list outlives each
        // activity.
        BillingClientImpl.testPurchases.clear();
    }

    private static void hold(String sku, int state, boolean acknowledged) throws Exception {
        // The purchase is built from a JSON string with the product id, the state, the
        // acknowledged flag and a token made from the product id, such as
        // token-torvavio_subscription.
        BillingClientImpl.testPurchases.add(new Purchase(new JSONObject().put("productId", sku).put("purchaseState", state)
                .put("acknowledged", acknowledged).put("purchaseToken", "token-" + sku).toString()));
    }

    private static FieldMeasureActivity startMap() {
        // setup() runs the activity through create, start and resume; idling the main looper then
        // runs the work it posted, the restore included.
        FieldMeasureActivity map = Robolectric.buildActivity(FieldMeasureActivity.class,
                new Intent(FieldsApp.getInstance(), FieldMeasureActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    private static Intent click(FieldMeasureActivity map, String entry) {
        // The drawer opens without animation so its entries are laid out at once.
        map.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        ArrayList<View> found = new ArrayList<>();
        map.getWindow().getDecorView().findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started no activity.
        return shadowOf(map).getNextStartedActivity();
    }

    private static boolean adsDisabled() {
        return new MapPreferences(FieldsApp.getInstance()).isAdsDisabled();
    }

    @Test
    public void adFreeEntryRunsTheFlowAndUnpaidKeepsAds() {
        FieldMeasureActivity map = startMap();
        // The ad view holds no child views after start.
        assertEquals(0, map.binding.adView.getChildCount());
        Intent flow = click(map, "Disable ads");
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // In this environment the billing proxy activity finishes right after setup, with no
        // purchase made, so ads stay on and no toast is shown.
        assertTrue(Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup().get().isFinishing());
        assertFalse(adsDisabled());
        assertNull(ShadowToast.getTextOfLatestToast());

        Intent list = click(map, "Saved fields");
        SavedFieldsActivity saved = Robolectric.buildActivity(SavedFieldsActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved.nativeAdViews.isEmpty());
    }

    @Test
    public void restoredSubscriptionDisablesAdsAndTheEntryReadsIt() throws Exception {
        // Acknowledged state 1 on torvavio_subscription, the same purchase that turns ads off in
        // restoreAcknowledgesAndChecksEachPurchase.
        hold("torvavio_subscription", 1, true);
        FieldMeasureActivity map = startMap();
        assertTrue(adsDisabled());
        // With ads already disabled, the entry starts nothing and shows a toast instead.
        assertNull(click(map, "Disable ads"));
        assertEquals("Ads are already disabled", ShadowToast.getTextOfLatestToast());
    }

    /** Restores at the map screen's start with the store holding one purchase; true if ads end up disabled. */
    private boolean restore(String sku, int state, boolean acknowledged) throws Exception {
        clearStore();
        hold(sku, state, acknowledged);
        startMap();
        return adsDisabled();
    }

    @Test
    public void restoreAcknowledgesAndChecksEachPurchase() throws Exception {
        // Each line traces one purchase. A foreign product leaves ads on, and so do states 2 and
        // 0. State 1 of the subscription or of soft_farm_torvavio_purchasable_type_all turns them
        // off, acknowledged or not.
        assertFalse(restore("another_subscription", 1, true));
        assertFalse(restore("torvavio_subscription", 2, true));
        assertTrue(restore("torvavio_subscription", 1, false));
        // The purchase held unacknowledged must read acknowledged true afterwards, so restore
        // acknowledges it in the store.
        assertTrue(BillingClientImpl.testPurchases.get(0).c.getBoolean("acknowledged"));
        assertFalse(restore("torvavio_subscription", 0, true));
        assertTrue(restore("soft_farm_torvavio_purchasable_type_all", 1, true));
    }
}
