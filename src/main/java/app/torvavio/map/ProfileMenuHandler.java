/*
 * Click handlers for a profile menu, each taking the clicked view and rejecting null through
 * Kotlin's parameter check. Logging out clears the stored user and then runs the logout callback
 * given to the constructor. Sharing sends a fixed text through the system chooser. Opening the
 * profile sends a signed-out user to login and everyone else to the profile screen, each started
 * for a result on the host activity. The current user is also exposed as LiveData from the user
 * database.
 */
package app.torvavio.map;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.bluetooth.MapPreferences;
import app.field.analytics.AnalyticsTracker;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.userdata.ProfileActivity;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.login.LoginActivity;
import farm.soft.softfarmsupport.helpers.database.entity.user.CurrentlyLoggedInUser;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;
import farm.soft.softfarmsupport.helpers.database.managers.UserManager;

import androidx.databinding.BaseObservable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuHandler extends BaseObservable {
  public final FieldMeasureActivity activity;
  public final LiveData<CurrentlyLoggedInUser> currentUser = FieldsApp.Companion.getInstance().getUserDatabase().userDao().getCurrentlyLoggedInUser();
  public final MapPreferences preferences = new MapPreferences(FieldsApp.Companion.getInstance());
  public final Function0<Unit> onLogoutClick;
  public final Function0<Unit> refreshMap;

  public final void logout(View view) {
    if (view != null) {
      // The user is cleared before the callback runs, so whatever the callback does happens after
      // sign-out.
      UserManager.INSTANCE.clearLoggedInUser();
      onLogoutClick.invoke();
      return;
    }
    Intrinsics.checkNotNullParameter(null, "view");
    throw null;
  }

  public final void shareProfile(View view) {
    if (view != null) {
      Intent shareIntent = new Intent();
      shareIntent.setAction("android.intent.action.SEND");
      shareIntent.putExtra("android.intent.extra.TEXT", activity.getString(farm.soft.fieldsbase.R.string.profile_share_content_text));
      shareIntent.setType("text/plain");
      // Wrapping the intent in a chooser makes the system show the app picker each time rather
      // than use a default app.
      activity.startActivity(Intent.createChooser(shareIntent, activity.getString(farm.soft.fieldsbase.R.string.share_via_chooser_title)));
      return;
    }
    Intrinsics.checkNotNullParameter(null, "view");
    throw null;
  }

  public final void openProfileOrLogin(View view) {
    if (view != null) {
      OrganizationData user = UserManager.INSTANCE.getCurrentUser();
      FieldMeasureActivity torvaVioActivity;
      Intent intent;
      // A missing user and a user with a null email both count as signed out.
      if ((user != null ? user.getEmail() : null) == null) {
        torvaVioActivity = activity;
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        intent = new Intent(context, LoginActivity.class);
        AnalyticsTracker.INSTANCE.trackLoginOpened();
        // The result returns to the activity's onActivityResult under code 6 for login; the
        // profile screen uses 9.
        torvaVioActivity.startActivityForResult(intent, 6);
        return;
      }
      torvaVioActivity = activity;
      Context context = view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
      intent = new Intent(context, ProfileActivity.class);
      AnalyticsTracker.INSTANCE.trackProfileOpened();
      torvaVioActivity.startActivityForResult(intent, 9);
      return;
    }
    Intrinsics.checkNotNullParameter(null, "view");
    throw null;
  }

  public ProfileMenuHandler(FieldMeasureActivity activity, Function0<Unit> refreshMap, Function0<Unit> onLogoutClick) {
    super();
    this.activity = activity;
    this.refreshMap = refreshMap;
    this.onLogoutClick = onLogoutClick;
  }
}
