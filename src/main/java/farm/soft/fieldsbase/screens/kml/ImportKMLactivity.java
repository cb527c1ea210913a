/*
 * A background task started in onCreate reads the file from the intent's data URI, picking the
 * reader from the IMPORT_FILE_TYPE extra, and hands the fields to show on the UI thread. Confirm
 * copies the selected rows into chosen and calls advance, which saves them in order by the
 * progress index. When an item's name matches a saved field, advance stops and hands that item to
 * the override dialog. Because progress is exposed through the static getter and setter, a later
 * advance call resumes from it. hasChanges and allPoints collect what was saved, and finishImport
 * turns hasChanges into the screen's result.
 */
package farm.soft.fieldsbase.screens.kml;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.anko.AsyncKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.databinding.LayoutRes;
import app.databinding.ViewIds;
import app.field.analytics.AnalyticsTracker;
import app.field.io.KmlImporter;
import app.field.map.Outline;
import app.fields.io.PltFileReader;
import app.fields.kml.ConfirmOverrideDialog;
import app.fields.kml.ImportKmlTask;
import app.fields.kml.KmlItem;
import app.fields.kml.KmlItemAdapter;
import app.fields.measure.ShapeFileReader;
import app.ui.binding.ImportKmlBaseBinding;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import kotlin.Unit;
import unnamed.OpenFileErrorToastAction;

/**
 * The import screen: reads the picked file (IMPORT_FILE_TYPE KML/KMZ, SHP or PLT), lists its fields,
 * saves the chosen ones and returns RESULT_OK to the map when anything was saved.
 */
public class ImportKMLactivity extends AppCompatActivity {
    /** The saved fields, by whose names an imported item asks before it overwrites (ImportKmlTask). */
    public List<TorvaVioData> savedFields = new ArrayList<>();
    /**
     * Points of every field saved in this session, added in advance right after each save.
     */
    public final List<LatLng> allPoints = new ArrayList<>();
    /**
     * Becomes true at the first save and never resets, so closing by back after some saves still
     * reports RESULT_OK.
     */
    public boolean hasChanges;
    /**
     * The rows on screen. The adapter holds this same list instance, so show and selectAll change
     * it in place and then notify the adapter.
     */
    private final List<KmlItem> items = new ArrayList<>();
    /**
     * Snapshot of the selected rows taken on confirm; advance indexes into it with progress.
     */
    private final List<KmlItem> chosen = new ArrayList<>();
    /**
     * Index into chosen of the next item to handle; every item before it has been saved or passed
     * to the dialog.
     */
    private int progress;
    private ImportKmlBaseBinding binding;

    public static int getProgress(ImportKMLactivity activity) {
        return activity.progress;
    }

    public static void setProgress(ImportKMLactivity activity, int progress) {
        activity.progress = progress;
    }

    /** Saves the chosen items from the current one on; a name already saved waits for the dialog's answer. */
    public static void advance(ImportKMLactivity activity) {
        // progress is read again on each pass, so a caller that moves it and calls advance
        // continues there. Example: three chosen items where the second clashes; the first is
        // saved, progress becomes 1, the dialog opens and the method returns without finishing.
        while (activity.progress < activity.chosen.size()) {
            KmlItem item = activity.chosen.get(activity.progress);
            for (TorvaVioData saved : activity.savedFields) {
                // A clash is an exact, case-sensitive equals on the name values.
                if (saved.getDate().equals(item.date)) {
                    // Returns without incrementing progress, so the clashing item stays current
                    // until the dialog's task acts.
                    ConfirmOverrideDialog.launcher.show(activity, item.date, new ImportKmlTask(activity, item));
                    return;
                }
            }
            // savedFields is not updated after a save, so two chosen items with the same new name
            // are both saved without a prompt.
            FieldsDaoKt.saveField(DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao(), item.toTorvaVioData());
            activity.allPoints.addAll(item.points);
            activity.hasChanges = true;
            activity.progress++;
        }
        // Reached only after every chosen item has been handled.
        activity.finishImport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_import_kml);
        binding.mKmlList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts over the empty list; rows appear only after the background read calls
        // show.
        binding.mKmlList.setAdapter(new KmlItemAdapter(items, this));
        // Back leaves with whatever hasChanges holds at that moment.
        binding.mBackImage.setOnClickListener(v -> finishImport());
        binding.getRoot().findViewById(ViewIds.tv_check_uncheck_all_kml).setOnClickListener(v -> selectAll());
        binding.mConfirmButton.setOnClickListener(v -> {
            // A disabled button takes no more taps, so a second tap cannot append the selection to
            // chosen again.
            v.setEnabled(false);
            binding.mProgressBar.setVisibility(View.VISIBLE);
            // Selection is read only at this moment; toggles made after confirm have no effect.
            for (KmlItem item : items) {
                if (item.selected) chosen.add(item);
            }
            advance(this);
        });
        // The saved fields are read once, on the main thread, before the file read starts; advance
        // compares against this snapshot.
        savedFields = DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao().getListAllSavedFields();
        AnalyticsTracker.INSTANCE.logImportOpened();
        // The file is read off the UI thread; show touches views, so it is posted back with
        // runOnUiThread.
        AsyncKt.doAsync(this, () -> {
            List<TorvaVioData> fields = read(getIntent().getData(), getIntent().getStringExtra("IMPORT_FILE_TYPE"),
                    getIntent().getStringExtra("IMPORT_FILE_NAME"));
            AsyncKt.runOnUiThread(this, () -> {
                show(fields);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        finishImport();
    }

    private List<TorvaVioData> read(Uri uri, String type, String name) {
        // try-with-resources closes the stream. Any exception while opening or reading is logged
        // and gives an empty list, and show then reports the open-file error and closes.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if ("SHP".equals(type)) return new ShapeFileReader().readShapes(in, name);
            if ("PLT".equals(type)) return new PltFileReader().readFieldsFromStream(in, name);
            // KmlImportLauncher says KML for .kmz picks too, so the file's own name decides
            String file = displayName(uri);
            // Example: a display name of Farm.KMZ lowercases to farm.kmz and is read as KMZ, while
            // a null name is read as KML. Locale.ROOT keeps the lowercasing independent of the
            // device language.
            return new KmlImporter().importFile(in, file != null && file.toLowerCase(Locale.ROOT).endsWith(".kmz") ? "KMZ" : "KML");
        } catch (Exception e) {
            Log.d("LGG", "Error opening import file", e);
            return Collections.emptyList();
        }
    }

    private String displayName(Uri uri) {
        // Asks the provider for its DISPLAY_NAME column. If there is no row or any exception
        // occurs, it falls back to the URI's last path segment, which may be null.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }

    /** Lists the fields with an outline (3 points or more); with none, shows the open-file error and closes. */
    private void show(List<TorvaVioData> fields) {
        binding.mProgressBar.setVisibility(View.GONE);
        for (TorvaVioData field : fields) {
            // A field with fewer than 3 points is skipped. If every field is skipped, the screen
            // closes as it does for an unreadable file.
            if (field.getPoints().size() < 3) continue;
            KmlItem item = new KmlItem();
            item.date = field.getDate();
            item.area = field.getArea();
            item.points = field.getPoints();
            item.note = field.getNote();
            item.borderColor = field.getBorderColor();
            // Rows start selected, so the first tap on select-all clears them all.
            item.selected = true;
            // Blue is used for the thumbnail when the field has no border colour.
            item.thumbnail = Outline.outlineBitmap(field.getPoints(), field.getBorderColor() != null ? field.getBorderColor() : Color.BLUE);
            items.add(item);
        }
        if (items.isEmpty()) {
            OpenFileErrorToastAction.DEFAULT_ACTION.invoke();
            // finish rather than finishImport, so no result is set and the caller sees the default
            // RESULT_CANCELED.
            finish();
            return;
        }
        binding.mKmlList.getAdapter().notifyDataSetChanged();
    }

    /** Selects every item, or clears them all when all are selected. */
    private void selectAll() {
        boolean all = true;
        // all stays true only when every row is selected, or when the list is empty; every row
        // then becomes unselected. Example: 2 of 3 selected gives all false, and all three become
        // selected.
        for (KmlItem item : items) all &= item.selected;
        for (KmlItem item : items) item.selected = !all;
        binding.mKmlList.getAdapter().notifyDataSetChanged();
    }

    private void finishImport() {
        setResult(hasChanges ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
