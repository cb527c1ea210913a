/*
 * Answers a Dexter permission check for the wrapped ActionHandler. Once Dexter reports the
 * permissions, exactly one of the handler's two methods runs.
 */
package app.field;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.field.contracts.ActionHandler;

/** Dexter's answer: the handler's action runs once every permission asked for is granted, else its error. */
public final class KmlPermissionListener implements MultiplePermissionsListener {
    public final ActionHandler handler;

    public KmlPermissionListener(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A single denied permission is enough to call showError, and execute does not run then.
        if (report.areAllPermissionsGranted()) {
            handler.execute();
        } else {
            handler.showError();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request at once and shows no rationale of its own.
        token.continuePermissionRequest();
    }
}
