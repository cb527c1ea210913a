package app.measure.geozone;

import android.view.View;

 public final class GeozoneGroupClickListener implements View.OnClickListener {
     public final GeozoneGroupAdapter group;
     public final GeozoneChild item;

     @Override
     public final void onClick(View view) {
         // Only the item's location reaches the group adapter's callback.
         this.group.callback.invoke(this.item.location);
     }

     public GeozoneGroupClickListener(GeozoneGroupAdapter group, GeozoneChild item) {
         this.group = group;
         this.item = item;
     }
}
