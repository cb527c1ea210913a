/*
 * Runs off the main thread after DriveSignInSuccessListener has stored the Drive client on the
 * activity. It queries Drive for files whose MIME type is KMZ and posts the outcome to the UI
 * thread. A non-empty list goes to BackupListDisplay. An empty result posts ImportResultAction
 * with index 0, and an exception posts it with index 1.
 */
package app.backup;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.List;

import org.jetbrains.anko.AsyncKt;
import unnamed.ImportResultAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Looks up the KMZ files on Drive and shows them, or reports that there are none or that the lookup failed
public final class FindKmzFilesTask extends Lambda<Unit> implements Function0<Unit> {
    public final DriveSignInSuccessListener owner;

    @Override
    public Unit invoke() {
        try {
            Drive.Files.List request = this.owner.activity.driveService.files().list();
            AbstractGoogleClientRequest query;
            FileList fileList;
            List<File> listKmzFiles;
            // A null anywhere along the request, query or response chain leaves the list null, and
            // a null list takes the same branch as an empty one.
            if (request != null && (query = request.setQ("mimeType='application/vnd.google-earth.kmz'")) != null
                    && (fileList = (FileList) query.execute()) != null) {
                listKmzFiles = fileList.getFiles();
            } else {
                listKmzFiles = null;
            }

            if ((listKmzFiles != null ? listKmzFiles.size() : 0) > 0) {
                AsyncKt.runOnUiThread(this.owner.activity, new BackupListDisplay(this, listKmzFiles));
            } else {
                AsyncKt.runOnUiThread(this.owner.activity, new ImportResultAction(0, this));
            }
        } catch (Exception e) {
            AsyncKt.runOnUiThread(this.owner.activity, new ImportResultAction(1, this));
        }
        return Unit.INSTANCE;
    }

    public FindKmzFilesTask(DriveSignInSuccessListener owner) {
        super(0);
        this.owner = owner;
    }
}
