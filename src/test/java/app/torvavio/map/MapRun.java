package app.torvavio.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/** Test runs of the app's start: splash → map screen, waiting for its background work. */
public final class MapRun {
    private MapRun() {}

    public static void await(BooleanSupplier done) {
        await(done, 10000);
    }

    public static void await(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity made again from the given one's saved state, as Android does after a rotation. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T restored(T activity) {
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        return (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** The activity that the given one started. */
    public static <T extends Activity> T next(Activity from) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(intent[0]);
    }

    /** The launcher activity, from the manifest. */
    public static <T extends Activity> T launch() {
        Context app = FieldsApp.getInstance();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the app and waits until the map screen has drawn every saved field. */
    public static FieldMeasureActivity start() {
        FieldMeasureActivity map = next(launch());
        int fields = FieldsApp.getInstance().getFieldsDataBase().fieldsDao().getListAllSavedFields().size();
        await(() -> map.presenter.fieldsMapController != null && labels(map).size() == fields);
        return map;
    }

    /** The field labels on the map: each field's id by its label marker. */
    public static Map<Marker, Long> labels(FieldMeasureActivity screen) {
        Map<Marker, Long> labels = new LinkedHashMap<>();
        for (Marker m : screen.presenter.googleMap.getMarkers()) {
            Long id = screen.presenter.fieldsMapController.fieldIdByPosition.get(m.getPosition());
            if (id != null && m.getIcon() != null) labels.put(m, id);
        }
        return labels;
    }

    public static TorvaVioData saveField(String name, String note, int color, double lat, double lng) {
        TorvaVioData field = new TorvaVioData();
        field.setDate(name);
        field.setNote(note);
        field.setBorderColor(color);
        field.setArea("1.2");
        field.setPoints(Arrays.asList(new LatLng(lat, lng), new LatLng(lat, lng + 0.01), new LatLng(lat + 0.01, lng + 0.01), new LatLng(lat + 0.01, lng)));
        FieldsDaoKt.saveField(FieldsApp.getInstance().getFieldsDataBase().fieldsDao(), field);
        return field;
    }
}
