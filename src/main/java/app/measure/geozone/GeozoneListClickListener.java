/*
 * Click handler for a row of the flat GeozoneAdapter list. It keeps the adapter and the item, and
 * on a click it passes the item's location to the adapter's callback. The clicked view is not
 * used.
 */
package app.measure.geozone;

import android.view.View;

public final class GeozoneListClickListener implements View.OnClickListener {
    public final GeozoneAdapter adapter;
    public final GeozoneChild item;

    @Override
    public final void onClick(View view) {
        adapter.callback.invoke(item.location);
    }

    public GeozoneListClickListener(GeozoneAdapter adapter, GeozoneChild item) {
        this.adapter = adapter;
        this.item = item;
    }
}
