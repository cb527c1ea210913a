/*
 * Shows a confirmation dialog for making a backup that the user cannot cancel. Factory.show builds
 * the fragment, stores the callback and shows it under a fixed tag. onCreateView inflates the
 * layout, clears the window background and wires the accept and cancel views through
 * ConfirmClickListener. Accept runs the callback and then closes the dialog, while cancel just
 * closes it.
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

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmMakeBackupDialog extends DialogFragment {
    public static final Factory factory = new Factory(null);
    public HashMap viewCache;
    /**
     * No-op default. Only Factory.show replaces it, so an instance built any other way does
     * nothing on accept.
     */
    public Function0<Unit> callback = EmptyCallback.instance;
    public final int layoutId = LayoutRes.dialog_fragment_confirm_make_backup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the dialog fragment places the returned view in its own window.
        View view = inflater.inflate(this.layoutId, null);
        Dialog dialog;
        // getDialog() is null when the fragment is not shown as a dialog, and the window step is
        // then skipped.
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
        ((TextView) view.findViewById(ViewIds.tv_confirm_make_backup_accept)).setOnClickListener(new ConfirmClickListener(0, this));
        ((TextView) view.findViewById(ViewIds.tv_confirm_make_backup_cancel)).setOnClickListener(new ConfirmClickListener(1, this));
        // Back presses and taps outside no longer close the dialog, so only the two buttons can.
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

        public final void show(FragmentManager manager, Function0<Unit> callback) {
            ConfirmMakeBackupDialog fragment = new ConfirmMakeBackupDialog();
            fragment.callback = callback;
            fragment.show(manager, "CONFIRM_MAKE_BACKUP_DIALOG");
        }

        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
