package app.measure.geozone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GeozoneItemBaseBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import p.m_2;
import p.s.b.l_2;
import p.s.c.i;

/**
 * Flat list of geozone rows. Tapping a row passes that row's location to the callback.
 */
public final class GeozoneAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. Changes made elsewhere show up on the next bind and in
     * getItemCount.
     */
    public final List<GeozoneChild> geozones;
    public final l_2<LatLng, m_2> callback;

    public static final class GeozoneViewHolder extends RecyclerView.ViewHolder {

        public final GeozoneItemBaseBinding binding;

        public GeozoneViewHolder(GeozoneItemBaseBinding binding) {
            // The null binding check runs first, because the holder's root view comes from the
            // binding.
            if (binding == null) {
                i.a("binding");
                throw null;
            }
            super(binding.g_3);
            this.binding = binding;
        }
    }

    public GeozoneAdapter(List<GeozoneChild> geozones, l_2<? super LatLng, m_2> callback) {
        if (geozones == null) {
            i.a("listGeozone");
            throw null;
        }

        if (callback == null) {
            i.a("callback");
            throw null;
        }

        this.geozones = geozones;
        this.callback = (l_2<LatLng, m_2>) callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GeozoneViewHolder holder = (GeozoneViewHolder) viewHolder;

        if (holder == null) {
            p.s.c.i.a("holder");
            throw null;
        }

        GeozoneChild item = geozones.get(i);
        holder.binding.setItem(item);
        ViewGroup contentLayout = holder.binding.contentLayout;
        // Rows whose layout has no content view get no click listener.
        if (contentLayout != null) {
            contentLayout.setOnClickListener(new GeozoneListClickListener(this, item));
        }
        holder.binding.c();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.a("parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot must stay false, because RecyclerView attaches the row itself.
        GeozoneItemBaseBinding binding = GeozoneItemBaseBinding.inflate(inflater, parent, false);

        i.a(binding, "ItemGeozoneBinding.inflate(inflater,parent,false)");
        return new GeozoneViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever the list above it changes.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return geozones.size();
    }

}
