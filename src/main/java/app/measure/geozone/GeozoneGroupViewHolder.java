/*
 * Holds the views of a group header row in the expandable geozone list, found once when the holder
 * is created. The adapter sets titleText from the group's title and rotates arrowImage to show
 * whether the group is expanded.
 */
package app.measure.geozone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class GeozoneGroupViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {

    public final ImageView arrowImage;
    public final TextView titleText;

    public GeozoneGroupViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }

        titleText = view.findViewById(ViewIds.tvGroupGeozone);
        arrowImage = view.findViewById(ViewIds.arrowGroupGeozone);
    }
}
