/*
 * A shared no-op zero-argument function that returns Unit, used as ConfirmMakeBackupDialog's
 * default callback until a real one is set.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback() {
        super(0);
    }
}
