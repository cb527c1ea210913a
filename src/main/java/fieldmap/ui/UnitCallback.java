/*
 * A shared no-op action that returns Unit. FieldNoteDialog uses it as its default callback, in
 * which case the edit-contour button only dismisses.
 */
package fieldmap.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
