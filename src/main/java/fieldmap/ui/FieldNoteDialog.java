/*
 * Shows one field's note text over a transparent window background. onCreateView inflates the
 * layout, binds the note and attaches FieldNoteClickListener to both buttons: index 0 to close and
 * index 1 to edit. Because this dialog is cancelable, closing it by back press or outside touch
 * skips the callback, which only the edit-contour button triggers.
 */
package fieldmap.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.DialogFieldNoteBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that binds note and offers close and edit-contour buttons. Create it through
 * Companion.show so note and callback are set before the view is built.
 */
public final class FieldNoteDialog extends DialogFragment {
    public static final FieldNoteDialogCompanion Companion = new FieldNoteDialogCompanion(null);
    public DialogFieldNoteBinding binding;
    public HashMap viewCache;
    /**
     * Stays empty until Companion.show sets it, so a dialog built any other way shows a blank
     * note.
     */
    public String note = "";
    /**
     * Defaults to the no-op UnitCallback, in which case the edit-contour button only dismisses.
     */
    public Function0<Unit> callback = UnitCallback.INSTANCE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // A transparent background, so only the inflated layout's own background shows. The
        // window may not exist yet, hence the checks.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                Dialog dialog1 = getDialog();
                if (dialog1 != null) {
                    Window window = dialog1.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }
        }
        // Inflated with attach set to true into container, and getRoot at the end returns that
        // root.
        DialogFieldNoteBinding newBinding = DialogFieldNoteBinding.inflate(inflater, container, true);
        Intrinsics.checkExpressionValueIsNotNull(newBinding, "DialogFieldNoteBinding.i\u2026(inflater,container,true)");
        this.binding = newBinding;
        DialogFieldNoteBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The note is bound once here. Changing the note field after the view exists does not
        // update the shown text.
        binding.setNote(note);
        // Back presses and outside touches close the dialog without running the callback.
        setCancelable(true);
        DialogFieldNoteBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.closeButton.setOnClickListener(new FieldNoteClickListener(0, this));
        DialogFieldNoteBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.editContourButton.setOnClickListener(new FieldNoteClickListener(1, this));
        ViewDataBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding3.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views once the fragment's view is gone.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class FieldNoteDialogCompanion {
        public FieldNoteDialogCompanion(DefaultConstructorMarker marker) {
        }

        public final void show(String note, FragmentManager manager, Function0<Unit> callback) {
            if (note == null) {
                // A null note is reported under the parameter name "fieldName".
                Intrinsics.checkNotNullParameter(null, "fieldName");
                throw null;
            }
            if (manager == null) {
                Intrinsics.checkNotNullParameter(null, "manager");
                throw null;
            }
            if (callback == null) {
                Intrinsics.checkNotNullParameter(null, "callback");
                throw null;
            }
            FieldNoteDialog dialog = new FieldNoteDialog();
            dialog.note = note;
            dialog.callback = callback;
            // The fragment manager can find this dialog under the tag "FIELDNOTE_TAG".
            dialog.show(manager, "FIELDNOTE_TAG");
        }
    }
}
