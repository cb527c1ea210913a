/*
 * Dialog telling the user a login attempt failed, shown through the companion's show method under
 * a fixed tag. The view inflates a dedicated layout, clears the window background and closes on
 * tapping OK or on cancel. The cachedViews map is emptied whenever the view is destroyed.
 */
package app.ui.dialogs;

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

import app.core.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorLoginDialog extends DialogFragment {

    /**
     * A single listener instance, created with the fragment, that closes the dialog from the OK
     * view.
     */
    public final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            dismiss();
        }
    };

    public HashMap cachedViews;
    public final int layoutRes = R.layout.dialog_fragment_error_login_password;

    public static final app.ui.dialogs.ErrorLoginDialog.ErrorLoginDialogCompanion ErrorLoginDialogCompanion
            = new app.ui.dialogs.ErrorLoginDialog.ErrorLoginDialogCompanion(null);

    public static final class ErrorLoginDialogCompanion {
        /**
         * Each call creates a new fragment; FragmentManager tracks it under the
         * ERROR_LOGIN_PASSWORD tag.
         */
        public final void show(FragmentManager manager) {
            ErrorLoginDialog dlg = new ErrorLoginDialog();
            dlg.show(manager, "ERROR_LOGIN_PASSWORD");
        }

        /**
         * The marker argument is ignored; callers pass null.
         */
        public ErrorLoginDialogCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout's root layout parameters are not applied.
        View v = inflater.inflate(this.layoutRes, null);
        Window window;
        // getDialog is null when the fragment is not shown as a dialog, so every step is guarded.
        if (this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                Dialog currentDialog = this.getDialog();
                if (currentDialog != null) {
                    window = currentDialog.getWindow();
                    if (window != null) {
                        // A transparent background, so only the layout's own background shows.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }
        }

        TextView okButton = v.findViewById(R.id.tvOk);
        okButton.setOnClickListener(this.dismissListener);
        // Allows back press and outside taps to dismiss the dialog.
        this.setCancelable(true);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Copied to a local so the null check and clear act on the same map.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }
}
