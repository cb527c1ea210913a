/*
 * Robolectric tests cover the app's start. Saved fields must appear as coloured polygons with one
 * label each. A field without an area must still be labelled alongside the others. With no
 * network, the splash shows an alert whose OK button still opens the map and finishes the splash.
 */
package app.torvavio.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.splah.SplashActivity;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/** The app's start: launcher splash, internet check, the map screen with the saved fields. */
@RunWith(RobolectricTestRunner.class)
public class MapStartTest {

    @Test
    public void startShowsSavedFieldsAsLabelledPolygons() {
        MapRun.saveField("North", "by the river", 0xFF2196F3, 50.45, 30.52);
        // North is saved first, so the colour check below expects its blue on the first polygon.
        MapRun.saveField("South", "", 0xFFE91E63, 50.43, 30.52);
        FieldMeasureActivity screen = MapRun.start();

        assertEquals(2, screen.presenter.googleMap.getPolygons().size());
        assertEquals(0xFF2196F3, screen.presenter.googleMap.getPolygons().get(0).getStrokeColor());
        FieldsDao dao = FieldsApp.getInstance().getFieldsDataBase().fieldsDao();
        Set<String> names = new HashSet<>();
        // Labels map each marker to a field id, and the names are read back from the DAO.
        for (Long id : MapRun.labels(screen).values()) names.add(dao.getTorvaVioDataById(id).getDate());
        assertEquals(new HashSet<>(Arrays.asList("North", "South")), names);
        // North spans latitudes 50.45–50.46 and South spans 50.43–50.44. The middle of their joint
        // span 50.43–50.46 is 50.445.
        assertEquals(50.445, screen.presenter.googleMap.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void aFieldWithoutAreaIsLabelledAndTheOthersStillDrawn() {
        TorvaVioData north = MapRun.saveField("North", "", 0xFF2196F3, 50.45, 30.52);
        // The same object is saved again with a null area, so the stored row has none.
        north.setArea(null);
        FieldsDaoKt.saveField(FieldsApp.getInstance().getFieldsDataBase().fieldsDao(), north);
        MapRun.saveField("South", "", 0xFFE91E63, 50.43, 30.52);
        // Both fields still get a label, and the null area does not stop the other from being
        // drawn.
        assertEquals(2, MapRun.labels(MapRun.start()).size());
    }

    @Test
    public void withoutInternetTheAlertShowsAndOkOpensTheMap() {
        ConnectivityManager cm = (ConnectivityManager) FieldsApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = MapRun.launch();
        // The alert is shown by queued work, so the test polls for it.
        MapRun.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(splash.getString(app.databinding.StringRes.message_error_no_interner_toast),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK starts the map activity and finishes the splash.
        assertTrue(MapRun.next(splash) instanceof FieldMeasureActivity);
        assertTrue(splash.isFinishing());
    }
}
