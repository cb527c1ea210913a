/*
 * Forces a camera fit to one field's coordinates, reaching the controller through the
 * FocusFieldAction that posted it, so an earlier fit does not block the move.
 */
package fieldmap.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyCoordinatesAction extends Lambda implements Function0 {
    public final List list;
    public final FocusFieldAction action;

    @Override
    public Object invoke() {
        this.action.controller.fitCamera(this.list, true);
        return Unit.INSTANCE;
    }

    public ApplyCoordinatesAction(List list, FocusFieldAction focusFieldAction) {
        super(0);
        this.list = list;
        this.action = focusFieldAction;
    }
}
