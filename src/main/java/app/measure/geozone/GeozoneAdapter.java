/*
 * Backs a flat RecyclerView list of GeozoneChild items. It binds each item to a data-bound row and
 * sends the item's location to the callback when the row's content area is tapped. The list and
 * the callback are fixed at construction. onCreateViewHolder inflates one row binding per holder,
 * and onBindViewHolder fills that binding for a position and attaches a GeozoneListClickListener
 * that holds this adapter and the item.
 */
package app.measure.geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GeozoneItemBaseBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GeozoneAdapter extends RecyclerView.Adapter {

    /**
     * Stored as the caller passed it; getItemCount and binding read it directly.
     */
    public final List<GeozoneChild> geozones;
    /**
     * Called with the location of the tapped row's item.
     */
    public final Function1<LatLng, Unit> callback;

    public static final class GeozoneViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that binding can set the item without looking up views.
         */
        public final GeozoneItemBaseBinding binding;

        public GeozoneViewHolder(GeozoneItemBaseBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.checkNotNullParameter(null, "binding");
                throw null;
            }
            this.binding = binding;
        }
    }

    public GeozoneAdapter(List<GeozoneChild> geozones, Function1<? super LatLng, Unit> callback) {
        if (geozones == null) {
            Intrinsics.checkNotNullParameter(null, "listGeozone");
            throw null;
        }

        if (callback == null) {
            Intrinsics.checkNotNullParameter(null, "callback");
            throw null;
        }

        this.geozones = geozones;
        // The cast only narrows the generic type; the callback is invoked only with a LatLng.
        this.callback = (Function1<LatLng, Unit>) callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GeozoneViewHolder holder = (GeozoneViewHolder) viewHolder;

        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        GeozoneChild item = geozones.get(i);
        holder.binding.setItem(item);
        ViewGroup contentLayout = holder.binding.contentLayout;
        if (contentLayout != null) {
            // A new listener is created on every bind, so a recycled row reports the item it shows
            // now.
            contentLayout.setOnClickListener(new GeozoneListClickListener(this, item));
        }
        // Applies the bound item at once instead of on the next frame, so the row shows the right
        // data before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        GeozoneItemBaseBinding binding = GeozoneItemBaseBinding.inflate(inflater, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "ItemGeozoneBinding.inflate(inflater,parent,false)");
        return new GeozoneViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, so an item's ID changes when it moves in the list.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return geozones.size();
    }

}
