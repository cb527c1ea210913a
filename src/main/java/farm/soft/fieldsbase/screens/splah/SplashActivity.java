/*
 * onCreate gives whenInternetAvailable a SplashStartAction and a ShowAlertAction that share one
 * ActivityScope on this activity. onRetryRefresh fetches and saves organisation data on a
 * background thread, then opens FieldMeasureActivity on the UI thread. openTorvaVio starts that
 * screen and finishes the splash.
 */
package farm.soft.fieldsbase.screens.splah;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.anko.AsyncKt;

import app.ui.alerts.ActivityScope;
import app.ui.alerts.ShowAlertAction;
import app.ui.alerts.SplashStartAction;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.api.ApiCore;
import kotlin.Unit;

/** The launcher: with internet the map opens after a refresh, without it after the no-internet alert. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScope scope = new ActivityScope(this);
        ApiCore.INSTANCE.whenInternetAvailable(new SplashStartAction(scope), new ShowAlertAction(scope));
    }

    /** Refreshes the logged-in user's organisation data from the server, then opens the map. */
    public static void onRetryRefresh(SplashActivity activity) {
        AsyncKt.doAsync(activity, () -> {
            try {
                // A failure is only logged; the map opens either way.
                FieldsApp.getInstance().getBaseComponent().organizationDataHelperProvider.get().getAndSaveorgData();
            } catch (Exception e) {
                Log.e("LOG", "Organisation data not refreshed", e);
            }
            // Starting the activity and finishing touch the UI, so they are posted back to the UI
            // thread.
            AsyncKt.runOnUiThread(activity, () -> {
                activity.openTorvaVio();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public void openTorvaVio() {
        startActivity(new Intent(this, FieldMeasureActivity.class));
        // finish takes the splash off the back stack, so back from the map does not return here.
        finish();
    }
}
