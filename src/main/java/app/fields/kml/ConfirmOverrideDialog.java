/*
 * Asks whether a stored field should be overwritten by an imported KML item and reports the answer
 * as a Boolean callback. Launcher.show builds the fragment, sets the item name and callback, and
 * shows it. onCreateView then wires both buttons to ButtonListener, which invokes onResult and
 * dismisses the dialog, so each shown dialog delivers one answer.
 */
package app.fields.kml;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.DialogConfirmOverrideKmlBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOverrideDialog extends DialogFragment {
    public DialogConfirmOverrideKmlBinding binding;
    /**
     * EmptyCallback.INSTANCE serves both as the default and as the marker for a fragment that
     * never went through Launcher.show.
     */
    public Function1<? super Boolean, Unit> onResult = EmptyCallback.INSTANCE;
    public String itemName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // Restored by the system without the name and callback that Launcher.show sets: closed.
        if (this.onResult == EmptyCallback.INSTANCE) {
            dismiss();
            return null;
        }
        // Clears the default dialog window background so only the inflated layout is drawn.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // attachToRoot is true, so the inflated layout is added to the container when one is
        // passed.
        DialogConfirmOverrideKmlBinding inflated = DialogConfirmOverrideKmlBinding.inflate(inflater, container, true);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DialogFragmentConfirmOve\u2026(inflater,container,true)");
        this.binding = inflated;
        // Action 0 confirms and action 1 cancels; ButtonListener maps them to true and false.
        binding.confirmButton.setOnClickListener(new ButtonListener(0, this));
        binding.cancelButton.setOnClickListener(new ButtonListener(1, this));
        TextView  fileNameTv = binding.fileNameText;
        Intrinsics.checkExpressionValueIsNotNull(fileNameTv, "binding.tvKmlOverrideFileName");
        fileNameTv.setText((CharSequence)this.itemName);
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        this.setCancelable(false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache, if one exists, together with the view.
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Launcher {

        public Launcher(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * itemName and callback live in plain fields. A fragment the system recreates gets the
         * defaults instead, an empty name and the no-op callback, and closes at once.
         */
        public final void show(AppCompatActivity activity, String itemName, Function1<? super Boolean, Unit> callback) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(null, "activity");
                throw null;
            }
            if (itemName == null) {
                Intrinsics.checkNotNullParameter(null, "itemName");
                throw null;
            }
            if (callback == null) {
                Intrinsics.checkNotNullParameter(null, "callback");
                throw null;
            }
            ConfirmOverrideDialog frag = new ConfirmOverrideDialog();
            frag.itemName = itemName;
            frag.onResult = callback;
            FragmentManager fm = activity.getSupportFragmentManager();
            // Every call adds a new fragment under this tag, even if one is already showing.
            frag.show(fm, "CONFIRM_OVERRIDE_KML_TAG");
        }
    }

    static {
        // A single shared Launcher, used as the entry point for showing the dialog.
        launcher = new Launcher(null);
    }

    public HashMap cache;
    public static final Launcher launcher;
}
