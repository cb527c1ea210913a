package app.measure.geozone;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import p.m_2;
import p.s.b.l_2;
import p.s.c.i;

/**
 * Grouped geozone list. The callback receives the location of a tapped field.
 */
public final class GeozoneGroupAdapter extends l.k.a.b<GeozoneGroupViewHolder, GeozoneChildViewHolder> {

    public final l_2<LatLng, m_2> callback;

    public GeozoneGroupAdapter(List<? extends l.k.a.d.a<?>> groups, l_2<? super LatLng, m_2> callback) {
        // The callback is required. The groups are handed to super without a check here.
        if (callback == null) {
            i.a("callback");
            throw null;
        }

        super(groups);
        this.callback = (l_2<LatLng, m_2>) callback;
    }
}
