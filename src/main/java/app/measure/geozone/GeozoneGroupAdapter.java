/*
 * Drives the expandable geozone list. The library flattens the groups it is given into header and
 * child rows and asks this adapter to create and bind each kind. Header rows show the group title
 * and an arrow that is turned 180° while the group is expanded. Child rows show a GeozoneChild's
 * field name and area, and when tapped they pass its location to the callback through
 * GeozoneGroupClickListener.
 */
package app.measure.geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LayoutRes;

import com.google.android.gms.maps.model.LatLng;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GeozoneGroupAdapter extends com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter<GeozoneGroupViewHolder, GeozoneChildViewHolder> {

    /**
     * Receives the location of the child row that was tapped.
     */
    public final Function1<LatLng, Unit> callback;

    public GeozoneGroupAdapter(List<? extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<?>> groups, Function1<? super LatLng, Unit> callback) {
        super(groups);
        if (callback == null) {
            Intrinsics.checkNotNullParameter(null, "callback");
            throw null;
        }

        // The cast only narrows the generic type; the callback is invoked only with a LatLng.
        this.callback = (Function1<LatLng, Unit>) callback;
    }

    @Override
    public GeozoneGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new GeozoneGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_geozone_group, parent, false));
    }

    @Override
    public GeozoneChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new GeozoneChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_geozone, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GeozoneGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.titleText.setText(group.getTitle());
        // The arrow reflects the group's state at bind time: 180 when expanded, 0 when collapsed.
        holder.arrowImage.setRotation(isGroupExpanded(group) ? 180 : 0);
    }

    @Override
    public void onBindChildViewHolder(GeozoneChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Assumes every group holds GeozoneChild items; any other item type throws
        // ClassCastException.
        GeozoneChild item = (GeozoneChild) group.getItems().get(childIndex);
        holder.dateText.setText(item.fieldName);
        holder.areaText.setText(item.area);
        // A new listener is created on every bind, so a recycled row reports the item it shows
        // now.
        holder.contentLayout.setOnClickListener(new GeozoneGroupClickListener(this, item));
    }
}
