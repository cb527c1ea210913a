/*
 * Toggles the selected flag of the KML item bound to a row when the row is clicked, then asks the
 * adapter to redraw that position. The holder, its binding and the bound item are each
 * null-checked. If any of them is missing, nothing flips, but the row is still refreshed.
 */
package app.fields.kml;

import android.view.View;

import app.ui.binding.KmlImportItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CheckToggleListener implements View.OnClickListener {
    public final KmlItemAdapter.KmlItemViewHolder holder;
    public final int position;
    public final KmlItemAdapter adapter;

    @Override
    public final void onClick(View v) {
        KmlItemAdapter.KmlItemViewHolder holder = this.holder;
        KmlItem item;
        if (holder != null) {
            KmlImportItemBaseBinding itemBinding = holder.binding;
            if (itemBinding != null) {
                item = itemBinding.item;
                if (item != null) {
                    // The flag is read again through the same holder, so it comes from the item
                    // checked just above.
                    KmlItemAdapter.KmlItemViewHolder holderOol = this.holder;
                    Boolean  selected;
                    if (holderOol != null) {
                        KmlImportItemBaseBinding binding = holderOol.binding;
                        if (binding != null) {
                            KmlItem itemOol = binding.item;
                            if (itemOol != null) {
                                selected = itemOol.selected;
                            } else {
                                selected = null;
                            }
                        } else {
                            selected = null;
                        }
                    } else {
                        selected = null;
                    }

                    // KmlItem.selected is a primitive boolean boxed here, so with a non-null item
                    // this branch is not taken.
                    if (selected == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Example: a selected item becomes unselected, and the redraw shows the new
                    // state through the binding.
                    item.selected = !selected;
                }
            }
        }

        // position is the one captured at bind time. KmlItemAdapter sets a new listener on each
        // bind, so it matches the latest binding.
        this.adapter.notifyItemChanged(this.position);
    }

    public CheckToggleListener(KmlItemAdapter adapter, KmlItemAdapter.KmlItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
