/*
 * Shows the parsed KML items as selectable rows, each with a map thumbnail and the item bound into
 * a data-binding layout. Clicking a row flips its selected flag through CheckToggleListener and
 * redraws that row. The adapter keeps the caller's list by reference, so the caller's later
 * changes appear once the adapter is notified.
 */
package app.fields.kml;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.KmlImportItemBaseBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KmlItemAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor, held by reference rather than copied.
     */
    public List<KmlItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderX, int position) {
        KmlItemViewHolder holder = (KmlItemViewHolder) holderX;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        KmlItem item = (KmlItem)this.items.get(position);
        Bitmap thumbnail = item.thumbnail;
        // Every item must have a thumbnail before it is bound; a null one throws.
        if (thumbnail == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        holder.binding.ivImportKmlMap.setImageBitmap(thumbnail);
        holder.binding.setItem(item);
        // A new listener is set on each bind so that it carries the current position.
        holder.binding.layoutKmlImportItem.setOnClickListener(new CheckToggleListener(this, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        KmlImportItemBaseBinding  binding = KmlImportItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "ItemListImportKmlBinding\u2026.context), parent, false)");
        return new KmlItemViewHolder(binding);
    }

    public KmlItemAdapter(List<KmlItem> listData,
                          Context context) {
        super();
        if (listData == null) {
            Intrinsics.checkNotNullParameter(null, "listData");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.items = listData;

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it tracks the row's place in the list rather than the
        // item.
        return (long)position;
    }

    public static final class KmlItemViewHolder extends RecyclerView.ViewHolder {
        public final KmlImportItemBaseBinding binding;

        public KmlItemViewHolder(KmlImportItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
