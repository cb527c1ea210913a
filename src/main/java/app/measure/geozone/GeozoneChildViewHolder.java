/*
 * Holds the views of one child row in the expandable geozone list, found once when the holder is
 * created. GeozoneGroupAdapter puts the field name in dateText and the area in areaText, and sets
 * the click listener on contentLayout.
 */
package app.measure.geozone;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class GeozoneChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {

    public final ConstraintLayout contentLayout;
    public final TextView areaText;
    public final TextView dateText;


    public GeozoneChildViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        dateText = view.findViewById(ViewIds.date_geozone_tv);
        contentLayout = view.findViewById(ViewIds.content);
        areaText = view.findViewById(ViewIds.area_geozone_tv);
    }
}
