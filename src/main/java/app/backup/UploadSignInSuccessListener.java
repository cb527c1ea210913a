/*
 * Runs after a successful Google sign-in. It builds a Drive client for the signed-in account with
 * the drive.file scope and the activity's configured root URL, then starts UploadBackupTask in the
 * background. Unlike DriveSignInSuccessListener, it does not store the client on the activity. It
 * hands the client straight to the task along with this listener, through which the task reads the
 * backup file and the activity.
 */
package app.backup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import java.io.File;

import org.jetbrains.anko.AsyncKt;
import kotlin.collections.CollectionsKt;

public final class UploadSignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {
    public final BackupActivity activity;
    /**
     * The local file to upload; UploadBackupTask deletes it after a successful upload.
     */
    public final File backupFile;

    @Override
    public void onSuccess(GoogleSignInAccount it) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this.activity, CollectionsKt.listOf("https://www.googleapis.com/auth/drive.file"));
        credential.setSelectedAccount(it.getAccount());
        Drive.Builder builder = new Drive.Builder(AndroidHttp.newCompatibleTransport(), JacksonFactory.getDefaultInstance(), credential);
        Drive drive = builder.setRootUrl(BackupActivity.driveRootUrl).setApplicationName("Torvavio").build();
        AsyncKt.doAsync(this.activity, new UploadBackupTask(this, drive));
    }

    public UploadSignInSuccessListener(BackupActivity activity, File backupFile) {
        this.activity = activity;
        this.backupFile = backupFile;
    }

}
