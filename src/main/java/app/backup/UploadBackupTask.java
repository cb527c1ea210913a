/*
 * Runs in the background with a Drive client built by UploadSignInSuccessListener. It first finds
 * or creates the backup folder, then uploads the listener's local backup file into it as KMZ and
 * deletes the local copy. It posts BackupResultToastAction to the UI thread with index 0 on
 * success, or with index 1 when any step throws.
 */
package app.backup;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Collections;
import java.util.List;

import org.jetbrains.anko.AsyncKt;
import unnamed.BackupResultToastAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Uploads the backup file into the "TorvavioBackup" Drive folder, creating the folder when it is missing
public final class UploadBackupTask extends Lambda<Unit> implements Function0<Unit> {
    public final Drive driveService;
    public final UploadSignInSuccessListener owner;

    @Override
    public Unit invoke() {
        try {
            Object result = this.driveService.files().list().setQ("mimeType='application/vnd.google-apps.folder' and name='TorvavioBackup'").execute();
            List<File> listFolders = ((FileList) result).getFiles();
            String parentId;
            if (listFolders.size() == 0) {
                File fileMetadata = new File();

                fileMetadata.setName("TorvavioBackup");
                fileMetadata.setMimeType("application/vnd.google-apps.folder");
                // Only the id field is requested, because the id is all that is needed to use the
                // folder as a parent.
                File folderBackup = this.driveService.files().create(fileMetadata).setFields("id").execute();
                parentId = folderBackup.getId();
            } else {
                // If several folders match, the first one returned is used.
                parentId = listFolders.get(0).getId();
            }

            File fileMetadata = new File();

            fileMetadata.setName(this.owner.backupFile.getName());
            fileMetadata.setMimeType("application/vnd.google-earth.kmz");
            fileMetadata.setParents(Collections.singletonList(parentId));
            FileContent mediaContent = new FileContent("application/vnd.google-earth.kmz", this.owner.backupFile);
            this.driveService.files().create(fileMetadata, mediaContent).setFields("id").execute();
            // The file is deleted only after the upload call has returned; if any earlier step
            // throws, the local file stays in place.
            this.owner.backupFile.delete();
            AsyncKt.runOnUiThread(this.owner.activity, new BackupResultToastAction(0, this));
        } catch (Exception e) {
            // Any exception from listing, folder creation or upload ends here, so a partial
            // success is never reported.
            AsyncKt.runOnUiThread(this.owner.activity, new BackupResultToastAction(1, this));
        }
        return Unit.INSTANCE;
    }

    public UploadBackupTask(UploadSignInSuccessListener owner, Drive driveService) {
        super(0);
        this.owner = owner;
        this.driveService = driveService;
    }
}
