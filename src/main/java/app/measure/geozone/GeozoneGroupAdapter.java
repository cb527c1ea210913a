package app.measure.geozone;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grouped geozone list. The callback receives the location of a tapped field.
 */
public final class GeozoneGroupAdapter extends com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter<GeozoneGroupViewHolder, GeozoneChildViewHolder> {

    public final Function1<LatLng, Unit> callback;

    public GeozoneGroupAdapter(List<? extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<?>> groups, Function1<? super LatLng, Unit> callback) {
        // The callback is required. The groups are handed to super without a check here.
        if (callback == null) {
            Intrinsics.checkNotNullParameter(null, "callback");
            throw null;
        }

        super(groups);
        this.callback = (Function1<LatLng, Unit>) callback;
    }
}
