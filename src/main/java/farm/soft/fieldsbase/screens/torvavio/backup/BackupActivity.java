/*
 * onCreate reads all saved fields. It then signs in for a restore, or, with MAKE_BACKUP, shows a
 * loading dialog and runs BackupResultCallback. exportToKmz writes the KMZ to backupFile and signs
 * in under REQUEST_UPLOAD, and onActivityResult routes each sign-in result by its request code to
 * the upload or restore listeners. downloadFromDrive starts the download in the background.
 * processImport walks importItems by importIndex, pausing at a name clash for the override dialog
 * and resuming at the same index, and resetScreen empties that state.
 */
package farm.soft.fieldsbase.screens.torvavio.backup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.BackupListAdapter;
import app.backup.BackupResultCallback;
import app.backup.ConfirmRestoreBackupDialog;
import app.backup.DriveSignInSuccessListener;
import app.backup.ImportFailureListener;
import app.backup.ImportSuccessAction;
import app.backup.RestoreCallback;
import app.backup.UpdateFieldDataAction;
import app.backup.UploadFailureListener;
import app.backup.UploadSignInSuccessListener;
import app.core.util.DialogHelper;
import app.field.contracts.ActionHandler;
import app.field.io.KmlImporter;
import app.fields.kml.ConfirmOverrideDialog;
import app.fields.kml.KmlItem;
import app.ui.binding.BackupListBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import farm.soft.fieldsbase.R;
import farm.soft.fieldsbase.screens.settings.SettingsActivity;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jetbrains.anko.AsyncKt;

import kotlin.jvm.internal.Ref;
import unnamed.BackupImportListener;

/**
 * Backup screen. With MAKE_BACKUP it writes all saved fields into one KMZ and uploads it to Google
 * Drive; otherwise it lists the KMZ backups on Drive and restores the chosen one into the database.
 */
public class BackupActivity extends AppCompatActivity {
    /** Root URL of the Drive server: Google's by default; runs point it at the replacement. */
    public static String driveRootUrl = Drive.DEFAULT_ROOT_URL;
    /**
     * onActivityResult chooses its listeners by these codes; a result with any other code is
     * ignored.
     */
    static final int REQUEST_UPLOAD = 1, REQUEST_RESTORE = 2;

    public BackupListBinding binding;
    public RecyclerView recyclerView;
    public BackupListAdapter adapter;
    public Drive driveService;
    /**
     * Read once in onCreate. exportToKmz writes these fields out, and processImport checks names
     * against them.
     */
    public List<TorvaVioData> savedFields;
    public List<TorvaVioData> importItems = new ArrayList<>();
    /**
     * The next importItems index to handle. It is kept on the activity so processImport can resume
     * after the override dialog.
     */
    public int importIndex;
    /**
     * Set only after the zip is fully written, then given to the upload listener.
     */
    public File backupFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup);
        recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        savedFields = dao().getListAllSavedFields();
        // The extra defaults to false, so without it the screen only restores; the return skips
        // the backup path.
        if (!getIntent().getBooleanExtra("MAKE_BACKUP", false)) {
            signIn(REQUEST_RESTORE);
            return;
        }
        DialogHelper.Companion.show(getString(R.string.loading_default_messsage), getSupportFragmentManager());
        ActionHandler backup = new BackupResultCallback(this, getIntent());
        try {
            // Only a RuntimeException thrown by execute is caught and shown through showError;
            // exportToKmz wraps its own failures in one.
            backup.execute();
        } catch (RuntimeException e) {
            backup.showError();
        }
    }

    static FieldsDao dao() {
        return DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao();
    }

    /** Writes every saved field as one KML entry of a KMZ in the cache folder, then signs in to upload it. */
    public static void exportToKmz(BackupActivity activity, Intent intent) {
        // The name holds the local time to the second with Locale.US digits. Two backups in the
        // same second share a name, and FileOutputStream overwrites the first.
        File file = new File(activity.getCacheDir(), "TorvavioBackup_"
                + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".kmz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (TorvaVioData field : activity.savedFields) {
                // A new importer for each field, so one field's name, description and colour do
                // not carry over to the next.
                KmlImporter kml = new KmlImporter();
                kml.setPolygonName(field.getDate());
                kml.setPolygonDescription(field.getNote() == null ? "" : field.getNote());
                if (field.getBorderColor() != null) {
                    // %08x prints the colour int as 8 lowercase hex digits. Example: 0xFF0000FF
                    // (int -16776961) prints as ff0000ff, because a negative Integer prints in its
                    // two's-complement form.
                    kml.setColorHex(String.format("%08x", field.getBorderColor()));
                }
                // The closing tags appended below assume that buildKml's text ends inside an open
                // coordinates element. Points are added as longitude,latitude pairs separated by
                // spaces, which is the KML order.
                StringBuilder text = new StringBuilder(kml.buildKml());
                for (MapPoint point : dao().getPointsForField(field.getUId())) {
                    text.append(point.longitude).append(',').append(point.latitude).append(' ');
                }
                text.append("</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark></Document></kml>");
                // One entry per field, named by its uid, so entry names stay distinct as long as
                // the uids do.
                zip.putNextEntry(new ZipEntry(field.getUId() + ".kml"));
                zip.write(text.toString().getBytes("UTF-8"));
                zip.closeEntry();
            }
        } catch (Exception e) {
            // On any failure the partial file is deleted and the error is rethrown unchecked,
            // which skips the sign-in.
            file.delete();
            throw new RuntimeException(e);
        }
        activity.backupFile = file;
        activity.signIn(REQUEST_UPLOAD);
    }

    void signIn(int requestCode) {
        // Asks for the e-mail and the Drive drive.file scope, which limits access to files the app
        // creates or opens.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestScopes(new Scope(DriveScopes.DRIVE_FILE)).build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read for every request code. A cancelled sign-in yields a failed task, which reaches the
        // failure listener.
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (requestCode == REQUEST_UPLOAD) {
            signIn.addOnSuccessListener(new UploadSignInSuccessListener(this, backupFile))
                    .addOnFailureListener(new UploadFailureListener(this));
        } else if (requestCode == REQUEST_RESTORE) {
            signIn.addOnSuccessListener(new DriveSignInSuccessListener(this))
                    .addOnFailureListener(new ImportFailureListener(this));
        }
    }

    public static void goToSettings(BackupActivity activity) {
        // CLEAR_TOP with SINGLE_TOP returns to an existing settings screen and drops the
        // activities above it, instead of stacking a new one.
        activity.startActivity(new Intent(activity, SettingsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }

    public static BackupListBinding getBinding(BackupActivity activity) {
        return activity.binding;
    }

    public static int getImportIndex(BackupActivity activity) {
        return activity.importIndex;
    }

    public static void showMessageDialog(BackupActivity activity, String fileId, String fileName) {
        // The dialog receives a callback that carries the chosen Drive file id, plus the file name
        // to display.
        ConfirmRestoreBackupDialog.factory.show(activity.getSupportFragmentManager(),
                new RestoreFileCallback(activity, fileId), fileName);
    }

    /** Downloads the backup in the background; its fields then go to processImport. */
    public static void downloadFromDrive(BackupActivity activity, String fileId) {
        activity.binding.progressLoadBackup.setVisibility(View.VISIBLE);
        AsyncKt.doAsync(activity, new BackupImportListener(activity, fileId));
    }

    /** Saves the restored fields from importIndex on; one named like a saved field is overwritten only if confirmed. */
    public static void processImport(BackupActivity activity) {
        // The loop counter is the field importIndex, so a return leaves it on the clashing item
        // and the next call continues there. Example: three items where the second clashes; the
        // first is saved, importIndex is 1 and the dialog opens.
        for (; activity.importIndex < activity.importItems.size(); activity.importIndex++) {
            TorvaVioData field = activity.importItems.get(activity.importIndex);
            // The item is passed to UpdateFieldDataAction boxed in a Ref.ObjectRef.
            Ref.ObjectRef<KmlItem> selected = new Ref.ObjectRef<>();
            selected.element = new KmlItem();
            selected.element.setDate(field.getDate());
            selected.element.points = field.getPoints();
            selected.element.area = field.getArea();
            selected.element.note = field.getNote();
            selected.element.borderColor = field.getBorderColor();
            for (TorvaVioData saved : activity.savedFields) {
                // A clash is an exact, case-sensitive equals of the names. savedFields is not
                // refreshed after saves made in this loop.
                if (saved.getDate().equals(field.getDate())) {
                    ConfirmOverrideDialog.launcher.show(activity, field.getDate(), new UpdateFieldDataAction(activity, selected));
                    return;
                }
            }
            FieldsDaoKt.saveField(dao(), selected.element.toTorvaVioData());
        }
        // Reached only after every item has been handled; it reports success and then leaves with
        // RESULT_OK.
        new ImportSuccessAction(activity).invoke();
        activity.finishImport();
    }

    /** Back to the map, which reloads the fields (request 8). */
    public void finishImport() {
        setResult(RESULT_OK);
        finish();
    }

    /** Clears the list and the restore state after a failed lookup. */
    public void resetScreen() {
        // Dropping the adapter empties the list. Resetting importIndex to 0 makes the next
        // processImport start from the first item.
        adapter = null;
        recyclerView.setAdapter(null);
        importItems.clear();
        importIndex = 0;
    }

    /**
     * Carries the activity and the Drive file id chosen in showMessageDialog to the restore
     * confirmation.
     */
    public static final class RestoreFileCallback implements RestoreCallback {
        public final BackupActivity activity;
        public final String fileId;

        public RestoreFileCallback(BackupActivity activity, String fileId) {
            this.activity = activity;
            this.fileId = fileId;
        }
    }
}
