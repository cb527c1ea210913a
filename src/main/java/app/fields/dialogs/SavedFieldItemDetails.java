/*
 * Supplies the RecyclerView selection library with the position and Long key of one saved-field
 * row, both read live from its view holder.
 */
package app.fields.dialogs;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class SavedFieldItemDetails extends ItemDetailsLookup.ItemDetails<Long> {

    public final SavedFieldsAdapter.SavedFieldViewHolder viewHolder;

    public SavedFieldItemDetails(SavedFieldsAdapter.SavedFieldViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public int getPosition() {
        return viewHolder.getAdapterPosition();
    }

    @Override
    public Long getSelectionKey() {
        // The key follows the adapter's item id. Without stable ids, RecyclerView reports NO_ID
        // for every row.
        return viewHolder.getItemId();
    }

}
