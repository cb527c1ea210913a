/*
 * Runs after a successful Google sign-in. It builds an OAuth2 credential for the drive.file scope
 * on the signed-in account, creates a Drive client on the activity's configured root URL and
 * stores it in activity.driveService. It then starts FindKmzFilesTask in the background.
 */
package app.backup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import org.jetbrains.anko.AsyncKt;
import kotlin.collections.CollectionsKt;

public final class DriveSignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {
    public final BackupActivity activity;

    @Override
    public void onSuccess(GoogleSignInAccount it) {
        // The drive.file scope grants access only to files the app created or opened.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this.activity, CollectionsKt.listOf("https://www.googleapis.com/auth/drive.file"));
        credential.setSelectedAccount(it.getAccount());
        BackupActivity activity = this.activity;
        Drive.Builder builder = new Drive.Builder(AndroidHttp.newCompatibleTransport(), JacksonFactory.getDefaultInstance(), credential);
        // The client must be stored before the task starts, because FindKmzFilesTask reads it from
        // activity.driveService rather than receiving it.
        activity.driveService = builder.setRootUrl(BackupActivity.driveRootUrl).setApplicationName("Torvavio").build();
        AsyncKt.doAsync(this.activity, new FindKmzFilesTask(this));
    }

    public DriveSignInSuccessListener(BackupActivity activity) {
        this.activity = activity;
    }
}
