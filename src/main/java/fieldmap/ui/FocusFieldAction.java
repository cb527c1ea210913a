/*
 * Moves the camera to one field chosen by id. invoke loads all fields from the data provider and
 * takes the first whose id equals fieldId. If that field has coordinates, it posts an
 * ApplyCoordinatesAction that force-fits the camera to them on the UI thread. An unknown id or a
 * field without coordinates leaves the camera where it is.
 */
package fieldmap.ui;

import app.field.contracts.FieldInfo;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusFieldAction extends Lambda implements Function0 {
    public final FieldsMapController controller;
    public final long fieldId;

    @Override
    public Object invoke() {
        FieldInfo match;
        // Loads every field on the thread that invokes this action; the provider must be a
        // TorvaVioDataSource.
        Iterator<FieldInfo> it = ((TorvaVioDataSource) this.controller.getDataProvider()).loadFields().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            // The search stops at the first match, so when ids repeat, the earlier field wins.
            if (((FieldInfo) match).getFieldid() == this.fieldId) {
                break;
            }
        }
        FieldInfo fieldInfo = (FieldInfo) match;
        if (fieldInfo != null) {
            List<LatLng> coordinates = fieldInfo.getCoordinates();
            if (coordinates != null) {
                AsyncKt.runOnUiThread(this.controller, new ApplyCoordinatesAction(coordinates, this));
            }
        }
        return Unit.INSTANCE;
    }

    public FocusFieldAction(FieldsMapController fieldsMapController, long fieldId) {
        super(0);
        this.controller = fieldsMapController;
        this.fieldId = fieldId;
    }
}
