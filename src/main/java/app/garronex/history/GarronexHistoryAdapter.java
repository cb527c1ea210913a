/*
 * Displays GarronexInfo records as swipeable, data-bound rows. onBindViewHolder closes any open
 * swipe menu, binds the entry and attaches a new map listener and a new delete listener for that
 * entry. setItems only swaps the list reference and never notifies the adapter, so the caller must
 * call a notify method afterwards. The delete listener only removes the database record; the row
 * goes away once a new list is passed in and the adapter is notified.
 */
package app.garronex.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GarronexHistoryItemBaseBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Garronex history rows. Tapping a row shows its entry on the map, and the delete icon removes it
 * from the database.
 */
public final class GarronexHistoryAdapter extends RecyclerView.Adapter<GarronexHistoryAdapter.GarronexViewHolder> {
    /**
     * Called with an entry's uId when its row content is tapped.
     */
    public final Function1<Long, Unit> onShowOnMap;
    /**
     * Current rows, read by position in onBindViewHolder and sized by getItemCount.
     */
    public List<GarronexInfo> items;

    /**
     * The activity is null-checked but not kept.
     */
    public GarronexHistoryAdapter(List<GarronexInfo> items, Activity activity, Function1<? super Long, Unit> onShowOnMap) {
        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "listLive");
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        if (onShowOnMap == null) {
            Intrinsics.checkNotNullParameter(null, "showGarronexOnMap");
            throw null;
        }
        this.items = items;
        this.onShowOnMap = (Function1<Long, Unit>) onShowOnMap;
        this.setHasStableIds(true);
    }

    /**
     * Rejects null, and triggers no redraw on its own.
     */
    public final void setItems(List<GarronexInfo> items) {
        if (items != null) {
            this.items = items;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    @Override
    public GarronexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the row itself.
        GarronexHistoryItemBaseBinding binding = GarronexHistoryItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemGarronexInfoHistoryBi\u2026.context), parent, false)");
        return new GarronexViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The id is the position itself: with three rows the ids are 0, 1 and 2, whatever entries they
     * hold.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(GarronexViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        List<GarronexInfo> items = this.items;
        GarronexHistoryItemBaseBinding binding = holder.binding;
        if (binding != null) {
            SwipeMenuLayout swipeLayout = binding.swipeLayout;
            if (swipeLayout != null) {
                // Holders are recycled, so a menu left swiped open would otherwise show over the
                // newly bound entry.
                swipeLayout.smoothCloseMenu();
            }
        }

        GarronexInfo garronexInfo = items.get(position);
        if (binding != null) {
            binding.setGarronexInfo(garronexInfo);
        }

        if (binding != null) {
            ViewGroup contentLayout = binding.contentLayout;
            if (contentLayout != null) {
                // New listeners are made on every bind, so a recycled holder drops the ones for
                // its previous entry.
                contentLayout.setOnClickListener(new GarronexMapClickListener(this, garronexInfo));
            }
        }

        if (binding != null) {
            ImageView deleteIcon = binding.ivDelete;
            if (deleteIcon != null) {
                deleteIcon.setOnClickListener(new GarronexDeleteClickListener(garronexInfo));
            }
        }

        if (binding != null) {
            // Applies the binding now instead of on the next frame, so the row is measured with
            // its new data.
            binding.executePendingBindings();
        }
    }

    public static final class GarronexViewHolder extends RecyclerView.ViewHolder {
        public final GarronexHistoryItemBaseBinding binding;

        public GarronexViewHolder(GarronexHistoryItemBaseBinding binding) {
            super(binding.getRoot());
            if (binding != null) {
                this.binding = binding;
            } else {
                Intrinsics.checkNotNullParameter(null, "binding");
                throw null;
            }
        }
    }
}
