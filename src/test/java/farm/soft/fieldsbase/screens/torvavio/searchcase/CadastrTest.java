/*
 * Drives the map screen's cadastral features against a local AppServer that setup starts with the
 * app and teardown stops. Setup builds the splash screen, waits for the map activity it starts and
 * then for that activity's GoogleMap. Tests log in first where the server checks a token, then use
 * the toolbar menu. search opens the search action view and submits a query, openFromMenu builds
 * the history or starred screen from the intent the map started for a result, and row forces a
 * layout to reach a list's first row. poll carries every wait, idling the main looper between
 * tries.
 */
package farm.soft.fieldsbase.screens.torvavio.searchcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;

import java.io.ByteArrayInputStream;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import org.jboss.aerogear.security.otp.Totp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.garronex.history.GarronexHistoryAdapter;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.R;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.garronex.GarronexHistoryActivity;
import farm.soft.fieldsbase.screens.garronex.StarredGarronexActivity;
import farm.soft.fieldsbase.screens.splah.SplashActivity;
import farm.soft.softfarmsupport.helpers.api.ApiCore;
import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;
import kotlin.Unit;
import replacement.AppServer;

/** Cadastral parcels from the map screen: search, parcel panel, history, starred, tile layers from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class CadastrTest {
    /**
     * The parcel number searched for, expected in the parcel panel and stored in history; the
     * history test inserts it by hand.
     */
    private static final String HELD = "3522586900:01:001:0101";
    private final FieldsApp app = FieldsApp.getInstance();
    private final FieldsDao dao = DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao();
    private AppServer server;
    private FieldMeasureActivity map;

    @Before
    public void openMap() throws Exception {
        server = AppServer.start(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash starts the map later, so its intent is polled for and the map activity is built
        // from it.
        map = Robolectric.buildActivity(FieldMeasureActivity.class, poll(() -> shadowOf(splash).getNextStartedActivity())).setup().get();
        poll(() -> map.presenter.googleMap);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the first value that is neither null nor Boolean.FALSE, so Boolean suppliers wait
     * for true and others for a non-null object; it gives up after 10 s, and an exception thrown
     * by the supplier ends the wait at once.
     */
    private static <T> T poll(Supplier<T> value) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("timed out");
    }

    private void logIn() throws Exception {
        // Keeps only the characters the regex class allows (letters and the digits 2 to 7 among
        // them), then takes the first 16 and upper-cases them to form the Base32 secret that Totp
        // turns into the current one-time code for registration.
        String key = app.getString(ApiCore.CLIENT_SECRET_RES).replaceAll("[^A-Z,a-z,2-7]", "").substring(0, 16).toUpperCase();
        ApiCore.INSTANCE.getService().confirmRegistration(app.getString(ApiCore.CLIENT_ID_RES), new Totp(key).now(),
                "Ann", "ann@farm.test", "secret1", "UA", "Cadastre", 1L, "+380501234567").execute();
        // Logs in with the account just registered; the callback's result is ignored.
        new AuthHelper(null, app).logIn("ann@farm.test", "secret1", app, (data, error) -> Unit.INSTANCE);
    }

    private void search(String query) {
        // The menu item's id is the string resource id itself, so the same constant both finds the
        // item and triggers its action.
        MenuItem item = map.binding.toolbarLayout.toolbar.getMenu().findItem(R.string.search_title);
        map.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.string.search_title, 0);
        // The action view must be expanded before its SearchView takes a query, which is then
        // submitted at once.
        assertTrue(item.isActionViewExpanded());
        ((SearchView) item.getActionView()).setQuery(query, true);
    }

    private <A extends AppCompatActivity> A openFromMenu(int title, Class<A> screen) {
        map.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(title, 0);
        // visible() attaches the window so views can be measured and clicked; the intent is the
        // one the menu action started for a result.
        return Robolectric.buildActivity(screen, shadowOf(map).getNextStartedActivityForResult().intent).setup().visible().get();
    }

    /**
     * Measures and lays out the list on every try, so rows get bound once the adapter has data; a
     * list that stays empty times out.
     */
    private static View row(RecyclerView list) {
        RecyclerView.ViewHolder holder = poll(() -> {
            list.measure(1000, 1000);
            list.layout(0, 0, 1000, 1000);
            return list.findViewHolderForAdapterPosition(0);
        });
        return holder.itemView;
    }

    @Test
    public void searchShowsHeldParcelInPanelAndHistoryAndStarsIt() throws Exception {
        logIn();
        search(HELD);
        // Results sit in SearchDialog's own view, which is null until the dialog fragment is
        // added.
        RecyclerView results = poll(() -> dialogView()).findViewById(R.id.lv_list_search_result);
        poll(() -> results.getAdapter().getItemCount() == 1);
        row(results).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String info = ((TextView) map.findViewById(R.id.content_parcel)).getText().toString();
        assertTrue(info, info.contains(HELD) && info.contains("1 Zelena St, Sokolivka"));
        // The chosen parcel is written to history exactly once.
        assertEquals(1, dao.getGarronexInfoHistory().size());

        // Starring the parcel shown in the panel makes it the single entry of the starred list.
        map.findViewById(R.id.star_button).performClick();
        StarredGarronexActivity starred = openFromMenu(R.string.garronex_starred_title, StarredGarronexActivity.class);
        RecyclerView list = starred.findViewById(R.id.list_of_fields);
        poll(() -> list.getAdapter().getItemCount() == 1);

        search("nowhere 99");
        View dialog = poll(() -> dialogView());
        // An unmatched query is reported through the query text field itself, with no rows.
        poll(() -> ((TextView) dialog.findViewById(R.id.search_query_et)).getText().toString().startsWith("Nothing found"));
        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.lv_list_search_result)).getAdapter().getItemCount());
        // Still one: a search with no hit adds nothing to history.
        assertEquals(1, dao.getGarronexInfoHistory().size());
    }

    private View dialogView() {
        SearchDialog dialog = (SearchDialog) map.getSupportFragmentManager().findFragmentByTag(SearchDialog.TAG);
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void historyShowsParcelOnMapAndDeletes() {
        GarronexInfo info = new GarronexInfo();
        info.setGarronexNumber(HELD);
        info.setLatitude(48.72975);
        info.setLongitude(32.68);
        // The history entry is stored straight in the database with its coordinates and without a
        // search, so the map must move from the stored latitude and longitude alone.
        dao.insertGarronexInfo(info);
        GarronexHistoryActivity history = openFromMenu(R.string.garronex_history_title, GarronexHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.list_of_fields);
        poll(() -> list.getAdapter().getItemCount() == 1);
        ((GarronexHistoryAdapter.GarronexViewHolder) list.getChildViewHolder(row(list))).binding.contentLayout.performClick();
        assertTrue(history.isFinishing());
        // Android's result delivery is done by hand; a fresh intent naming the same activity works
        // because Robolectric finds the pending request by matching intents.
        shadowOf(map).receiveResult(new Intent(map, GarronexHistoryActivity.class), shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        GoogleMap googleMap = map.presenter.googleMap;
        assertEquals(new LatLng(48.72975, 32.68), googleMap.getCameraPosition().target);
        assertTrue(((TextView) map.findViewById(R.id.content_parcel)).getText().toString().contains(HELD));

        history = openFromMenu(R.string.garronex_history_title, GarronexHistoryActivity.class);
        RecyclerView again = history.findViewById(R.id.list_of_fields);
        ((GarronexHistoryAdapter.GarronexViewHolder) again.getChildViewHolder(row(again))).binding.ivDelete.performClick();
        // The row's delete removes the database entry at once, while the list empties only after
        // later looper turns.
        assertTrue(dao.getGarronexInfoHistory().isEmpty());
        poll(() -> again.getAdapter().getItemCount() == 0);
    }

    @Test
    public void tileLayersComeFromServerForLoggedInUser() throws Exception {
        // Three tile overlays exist before any login.
        java.util.List<TileOverlay> overlays = map.presenter.googleMap.getTileOverlays();
        assertEquals(3, overlays.size());
        // the server's refusal is no tile: the map asks again later
        assertNull(overlays.get(0).getTileProvider().getTile(19358, 11290, 15));

        logIn();
        // The same tile, asked for again after login, now comes back as image data.
        Tile tile = overlays.get(0).getTileProvider().getTile(19358, 11290, 15);
        java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(tile.data));
        assertEquals(256, image.getWidth());
        boolean drawn = false;
        // The top byte of each ARGB pixel is its alpha; the server's image starts fully
        // transparent, so any non-zero alpha means something was drawn.
        for (int x = 0; x < 256; x++) for (int y = 0; y < 256; y++) drawn |= (image.getRGB(x, y) >>> 24) != 0;
        assertTrue("the parcels' outlines are drawn", drawn);
    }
}
