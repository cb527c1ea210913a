/*
 * Robolectric tests run registration, login, the map's profile menu and the profile screen.
 * AppServer is started before each test and stopped after it. Helpers chain the screens: await
 * polls the main looper, start checks that an intent names the expected class before building it,
 * and openMap runs the splash until it finishes and opens the activity it started. register signs
 * a registration the same way the app does, with a time-based code. loggedIn registers and logs in
 * before the app starts, so the splash finds a stored user.
 */
package farm.soft.fieldsbase.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.jboss.aerogear.security.otp.Totp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.measure.geozone.GeozoneChildViewHolder;
import app.measure.geozone.GeozoneGroupViewHolder;
import app.torvavio.map.MapRun;
import app.ui.binding.UserStatusBinding;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.userdata.ProfileActivity;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.registration.RegistrationActivity;
import farm.soft.fieldsbase.screens.splah.SplashActivity;
import farm.soft.softfarmsupport.helpers.api.ApiCore;
import farm.soft.softfarmsupport.helpers.api.responses.GeozoneField;
import farm.soft.softfarmsupport.helpers.api.responses.GeozoneInfo;
import farm.soft.softfarmsupport.helpers.database.dao.UserDao;
import kotlin.Unit;
import replacement.AppServer;

/** Registration, login, the profile menu and the profile screen, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private final FieldsApp app = FieldsApp.getInstance();
    private final UserDao users = app.getUserDatabase().userDao();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a running server before any screen makes requests.
        server = AppServer.start(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds with a 20 ms sleep each, about 10 s plus idle time, before the final
        // assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails early if the intent names a different screen than the one about to be built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher refreshes the organisation and opens the map. */
    static FieldMeasureActivity openMap() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes once it has started the next activity, which getNextStartedActivity
        // then takes.
        await(splash::isFinishing);
        return start(FieldMeasureActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    static UserStatusBinding menu(FieldMeasureActivity map) {
        return (UserStatusBinding) map.binding.itemDetail;
    }

    static String title(FieldMeasureActivity map) {
        return menu(map).mTitleText.getText().toString();
    }

    /** Sends a registration to the server as the app signs it; true when the server accepted it. */
    boolean register(String email, boolean validCode) throws Exception {
        // The client secret resource, stripped of characters outside the character class, cut to
        // its first 16 and upper-cased, seeds the code generator. substring throws if fewer than
        // 16 characters remain.
        String secret = app.getString(ApiCore.CLIENT_SECRET_RES).replaceAll("[^A-Z,a-z,2-7]", "").substring(0, 16).toUpperCase();
        // For an invalid code, 500000 is added. For example, 123456 becomes 623456, and 700000
        // becomes 1200000, which the modulo below turns into 200000, so it never equals the
        // current code.
        int code = Integer.parseInt(new Totp(secret).now()) + (validCode ? 0 : 500000);
        // %06d keeps leading zeros, so 42 is sent as "000042". The result is true only when the
        // response status is the string "true".
        return "true".equals(ApiCore.INSTANCE.getService().confirmRegistration(app.getString(ApiCore.CLIENT_ID_RES),
                String.format("%06d", code % 1000000), "Bob Farms", email, "secret1", "IN", "Cadastre", 1L, "+919876543210")
                .execute().body().getStatus());
    }

    /** A registered user logged in before the app starts (the splash then fetches the organisation). */
    void loggedIn(String email) throws Exception {
        assertTrue(register(email, true));
        // The callback's result is ignored; the next line expects the user to be stored by the
        // time logIn returns.
        app.getBaseComponent().authHelperProvider.get().logIn(email, "secret1", app, (data, error) -> Unit.INSTANCE);
        assertNotNull(users.getLoggedInUser());
    }

    @Test
    public void registerThenLogInFromTheMapMenu() throws Exception {
        FieldMeasureActivity map = openMap();
        assertEquals("Not logged in", title(map));
        menu(map).mHeaderLayout.performClick();
        // With nobody logged in, tapping the menu header starts LoginActivity.
        Intent toLogin = shadowOf(map).getNextStartedActivity();
        LoginActivity login = start(LoginActivity.class, toLogin);
        login.binding.loginEdit.setText("ann@farm.example");
        login.binding.passwordEdit.setText("secret1");
        login.binding.signInRow.performClick();
        // Signing in with an email the server does not know makes login start another activity,
        // which is opened next as registration.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent toRegistration = shadowOf(login).getNextStartedActivity();
        RegistrationActivity registration = start(RegistrationActivity.class, toRegistration);
        registration.binding.nameInput.setText("Ann Farms");
        registration.binding.emailInput.setText("ann@farm.example");
        registration.binding.passwordInput.setText("secret1");
        registration.binding.phoneInput.setText("9876543210");
        registration.binding.termsCheckBox.setChecked(true);
        registration.binding.submitLayout.performClick();
        await(registration::isFinishing);
        // The server stores the phone entered as 9876543210 with 91 in front.
        assertEquals("919876543210", server.account("ann@farm.example").phone);

        // Robolectric does not deliver activity results by itself, so registration's result is
        // passed back to login, which fills in the email.
        shadowOf(login).receiveResult(toRegistration, shadowOf(registration).getResultCode(), shadowOf(registration).getResultIntent());
        assertEquals("ann@farm.example", login.binding.loginEdit.getText().toString());
        login.binding.signInRow.performClick();
        await(login::isFinishing);
        assertEquals("Ann Farms", users.getLoggedInUser().getOrgData().getName());
        // Login's result is handed to the map by hand too; the menu then shows the organisation
        // name and the logout item.
        shadowOf(map).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        await(() -> title(map).equals("Ann Farms"));
        assertEquals(View.VISIBLE, menu(map).mboundView9.getVisibility());
    }

    @Test
    public void serverStoresRegistrationOnlyWithValidCode() throws Exception {
        // A shifted code is refused and creates no account. A valid one stores it, and a second
        // valid attempt with the same email is refused.
        assertFalse(register("bob@farm.example", false));
        assertNull(server.account("bob@farm.example"));
        assertTrue(register("bob@farm.example", true));
        assertEquals("Bob Farms", server.account("bob@farm.example").name);
        assertFalse(register("bob@farm.example", true));
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyEmail() throws Exception {
        assertTrue(register("bob@farm.example", true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginEdit.setText("bob@farm.example");
        login.binding.passwordEdit.setText("wrong-password");
        login.binding.signInRow.performClick();
        // A wrong password shows the error dialog, leaves no loading dialog, stores no user and
        // keeps login open.
        await(() -> login.getSupportFragmentManager().findFragmentByTag("ERROR_LOGIN_PASSWORD") != null);
        assertNull(login.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));
        assertNull(users.getLoggedInUser());
        assertFalse(login.isFinishing());

        login.binding.loginEdit.setText("");
        login.binding.signInRow.performClick();
        // An empty email is caught on the form: the error sits on the email field only, and no
        // request is started.
        await(() -> login.binding.loginEdit.getError() != null);
        assertEquals("Enter your e-mail", login.binding.loginEdit.getError().toString());
        assertNull(login.binding.passwordEdit.getError());
        assertNull(login.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));
    }

    @Test
    public void menuSharesRefreshesAndLogsOut() throws Exception {
        loggedIn("bob@farm.example");
        MapRun.saveField("North", "", 0xFF2196F3, 50.45, 30.52);
        FieldMeasureActivity map = openMap();
        // The map's first drawing ends before the refresh, so the two drawings don't overlap.
        await(() -> title(map).equals("Bob Farms") && map.presenter.googleMap.getPolygons().size() == 1);

        menu(map).mboundView7.performClick();
        // The share item starts an intent that wraps the actual share intent in EXTRA_INTENT,
        // which carries the text.
        Intent share = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(map.getString(farm.soft.fieldsbase.R.string.profile_share_content_text), share.getStringExtra(Intent.EXTRA_TEXT));

        // The second field is written straight to the database, so only the refresh item can bring
        // it onto the map.
        MapRun.saveField("South", "", 0xFFE91E63, 50.43, 30.52);
        menu(map).mboundView4.performClick();
        await(() -> map.presenter.googleMap.getPolygons().size() == 2);

        menu(map).mboundView9.performClick();
        // The logout item clears the stored user at once; the menu title and the item's visibility
        // follow after queued work.
        assertNull(users.getLoggedInUser());
        await(() -> title(map).equals("Not logged in"));
        assertEquals(View.GONE, menu(map).mboundView9.getVisibility());
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void profileListsGeozonesAndMovesTheMapToOne() throws Exception {
        loggedIn("bob@farm.example");
        // The geozone is added to the account's organisation before the app starts, so the splash
        // fetch includes it.
        server.account("bob@farm.example").org.getGeozones().add(new GeozoneInfo("North zone",
                Collections.singletonList(new GeozoneField("Big field", 12.5, 50.1, 30.2))));
        FieldMeasureActivity map = openMap();
        await(() -> title(map).equals("Bob Farms"));
        menu(map).mHeaderLayout.performClick();
        Intent toProfile = shadowOf(map).getNextStartedActivity();
        ProfileActivity profile = start(ProfileActivity.class, toProfile);
        assertEquals("bob@farm.example", profile.binding.emailText.getText().toString());
        assertEquals("Owner", profile.binding.roleText.getText().toString());

        RecyclerView list = profile.binding.geozoneList;
        shadowOf(Looper.getMainLooper()).idle();
        GeozoneGroupViewHolder group = (GeozoneGroupViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("North zone", group.titleText.getText().toString());
        group.itemView.performClick();
        // Clicking the group expands it, and its child appears at adapter position 1 once the list
        // has laid out.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        GeozoneChildViewHolder child = (GeozoneChildViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Big field", child.dateText.getText().toString());
        // The child's area of 12.5 is shown with two decimals and the unit, as "12.50 ha".
        assertEquals("12.50 ha", child.areaText.getText().toString());
        child.contentLayout.performClick();

        assertTrue(profile.isFinishing());
        shadowOf(map).receiveResult(toProfile, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        // Clicking the child finishes the profile with a result that, passed to the map, moves the
        // camera to the field's 50.1, 30.2.
        assertEquals(new LatLng(50.1, 30.2), map.presenter.googleMap.getCameraPosition().target);
    }
}
