/*
 * Shows a short error toast saying a saved-fields file could not be opened. The context comes from
 * ContextLocator each time the action runs, so no target is stored. The two shared instances
 * differ only in kind, and both kinds run the same code.
 */
package unnamed;

import android.widget.Toast;

import app.databinding.StringRes;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFileErrorToastAction extends Lambda implements Function0 {
    /**
     * Shared instances for kinds 1 and 0; callers can reuse them because the only state is the
     * immutable kind.
     */
    public static final OpenFileErrorToastAction ALT_ACTION = new OpenFileErrorToastAction(1);
    public static final OpenFileErrorToastAction DEFAULT_ACTION = new OpenFileErrorToastAction(0);

    /* Selects which action invoke() runs. */
    public final int kind;

    /**
     * Unlike the other actions here, no target is stored; everything is looked up when invoke
     * runs.
     */
    public OpenFileErrorToastAction(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // ContextLocator must hold a FieldsAppContextHolder, or the cast throws
            // ClassCastException before any toast is built.
            Toast makeText = Toast.makeText(((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext(), StringRes.saved_fields_error_opening_file, Toast.LENGTH_SHORT);
            makeText.show();
            // The check's message text appears only in the exception it would throw.
            Intrinsics.checkNotNullExpressionValue(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
            return Unit.INSTANCE;
        } else if (i == 1) {
            Toast makeText2 = Toast.makeText(((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext(), StringRes.saved_fields_error_opening_file, Toast.LENGTH_SHORT);
            makeText2.show();
            Intrinsics.checkNotNullExpressionValue(makeText2, "Toast\n        .makeText(\u2026         show()\n        }");
            return Unit.INSTANCE;
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
