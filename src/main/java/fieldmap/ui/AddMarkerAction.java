/*
 * Posts one field title marker into the map's marker clustering. invoke wraps the prepared
 * MarkerOptions in a MarkerClusterItem, hands it to the controller's cluster manager, records the
 * marker position in the controller's markerPositions and then asks the manager to recluster. The
 * controller creates one of these per titled field in drawFields and passes it to runOnUiThread.
 */
package fieldmap.ui;

import app.torvavio.map.MarkerClusterItem;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddMarkerAction extends Lambda implements Function0 {
    public final FieldsMapController controller;
    public final MarkerOptions markerOptions;
    public final LatLng position;

    @Override
    public Object invoke() {
        MarkerOptions options = this.markerOptions;
        Intrinsics.checkExpressionValueIsNotNull(options, "markerOptions");
        this.controller.clusterManager.addItem(new MarkerClusterItem(options));
        // The position is recorded so ClearAndDrawAction can tell field title markers apart from
        // other markers in the same collection.
        this.controller.markerPositions.add(this.position);
        // Recomputes the clusters so the newly added item is rendered.
        this.controller.clusterManager.cluster();
        return Unit.INSTANCE;
    }

    public AddMarkerAction(FieldsMapController controller, MarkerOptions markerOptions, LatLng position) {
        super(0);
        this.controller = controller;
        this.markerOptions = markerOptions;
        this.position = position;
    }
}
