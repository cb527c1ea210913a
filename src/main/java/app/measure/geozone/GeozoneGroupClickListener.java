/*
 * Click handler for a child row of GeozoneGroupAdapter. It keeps the adapter and the row's item,
 * and on a click it passes the item's location to the adapter's callback. The clicked view is not
 * used.
 */
package app.measure.geozone;

import android.view.View;

 public final class GeozoneGroupClickListener implements View.OnClickListener {
     public final GeozoneGroupAdapter adapter;
     public final GeozoneChild item;

     @Override
     public final void onClick(View view) {
         this.adapter.callback.invoke(this.item.location);
     }

     public GeozoneGroupClickListener(GeozoneGroupAdapter adapter, GeozoneChild item) {
         this.adapter = adapter;
         this.item = item;
     }
}
