/*
 * Asks before restoring a backup and shows the backup's file name, in a dialog the user cannot
 * cancel. Factory.show sets the callback and the name on a new fragment and shows it under a fixed
 * tag. Accept reads the activity and file id out of the callback, starts the Drive download
 * through BackupActivity and then dismisses the dialog. Cancel only dismisses it.
 */
package app.backup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.LayoutRes;
import app.databinding.ViewIds;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmRestoreBackupDialog extends DialogFragment {
    public static final Factory factory = new Factory(null);
    /**
     * May stay null, and accept then only closes the dialog.
     */
    public RestoreCallback callback;
    public HashMap viewCache;
    /**
     * Factory.show overwrites this before the dialog is shown, and onCreateView copies it into the
     * name view.
     */
    public String backupFileName = "";
    public final int layoutId = LayoutRes.dialog_fragment_confirm_restore_backup;
    public final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            ConfirmRestoreBackupDialog.this.dismiss();
        }
    };
    public final View.OnClickListener acceptListener = new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            RestoreCallback restoreCallback = ConfirmRestoreBackupDialog.this.callback;
            if (restoreCallback != null) {
                // Because of this cast, any callback passed in must be a
                // BackupActivity.RestoreFileCallback; its activity and fileId drive the download.
                BackupActivity.RestoreFileCallback request = (BackupActivity.RestoreFileCallback) restoreCallback;
                BackupActivity.downloadFromDrive(request.activity, request.fileId);
            }

            // The dialog is dismissed after the download call whether or not a callback was set.
            ConfirmRestoreBackupDialog.this.dismiss();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(this.layoutId, null);
        Dialog dialog;
        // getDialog() is null when the fragment is not hosted as a dialog, and the background
        // change is then skipped.
        if (this.getDialog() != null) {
            dialog = this.getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                dialog = this.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Transparent window background behind the dialog layout
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }
        }

        ((TextView) view.findViewById(ViewIds.tv_confirm_restore_backup_cancel)).setOnClickListener(this.cancelListener);
        ((TextView) view.findViewById(ViewIds.tv_confirm_restore_backup_accept)).setOnClickListener(this.acceptListener);
        TextView backupNameView = (TextView) view.findViewById(ViewIds.tv_restore_backup_name);
        backupNameView.setText(this.backupFileName);
        // Only the accept and cancel views can close the dialog; back presses and taps outside
        // cannot.
        this.setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Factory {
        /**
         * The name is set before show, so onCreateView already finds it.
         */
        public final void show(FragmentManager manager, RestoreCallback callback, String backupFileName) {
            ConfirmRestoreBackupDialog fragment = new ConfirmRestoreBackupDialog();
            fragment.callback = callback;
            fragment.backupFileName = backupFileName;
            fragment.show(manager, "CONFIRM_RESTORE_BACKUP_DIALOG");
        }

        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
