/*
 * A no-op Boolean callback kept as one shared instance. ConfirmOverrideDialog compares against
 * INSTANCE by reference to spot a fragment whose callback was never set.
 */
package app.fields.kml;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE;

    public EmptyCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // The argument must be a Boolean; null or any other type throws.
        this.invoke(((Boolean) it).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
    }

    static {
        EmptyCallback callback = new EmptyCallback();
        INSTANCE = callback;
    }
}
