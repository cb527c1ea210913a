/*
 * Wraps a MarkerOptions as a cluster item. Its position is taken once at construction, so later
 * changes to the options' position are not seen.
 */
package app.torvavio.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerClusterItem implements ClusterItem {
  public final MarkerOptions markerOptions;
  public final LatLng position;

  @Override
  public LatLng getPosition() {
    LatLng it = position;
    Intrinsics.checkExpressionValueIsNotNull(it, "latlng");
    return it;
  }

  @Override
  public String getTitle() {
    // Title and snippet are always empty strings.
    return "";
  }

  @Override
  public String getSnippet() {
    return "";
  }

  public MarkerClusterItem(MarkerOptions markerOptions) {
    // Null options are rejected by Kotlin's parameter check.
    if (markerOptions != null) {
      this.markerOptions = markerOptions;
      this.position = this.markerOptions.getPosition();
      return;
    }
    Intrinsics.checkNotNullParameter(null, "markerOptions");
    throw null;
  }
}
