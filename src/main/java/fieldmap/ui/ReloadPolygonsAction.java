/*
 * Queued by ReloadFieldsAction when reload is true. It fits the camera to every drawn polygon
 * point without force, so the camera moves only while no earlier fit has set both fitted flags.
 */
package fieldmap.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadPolygonsAction extends Lambda implements Function0 {
    public final FieldsMapController.ReloadFieldsAction owner;

    @Override
    public Object invoke() {
        FieldsMapController fieldsMapController = this.owner.controller;
        fieldsMapController.fitCamera(fieldsMapController.visiblePoints, false);
        return Unit.INSTANCE;
    }

    public ReloadPolygonsAction(FieldsMapController.ReloadFieldsAction owner) {
        super(0);
        this.owner = owner;
    }
}
