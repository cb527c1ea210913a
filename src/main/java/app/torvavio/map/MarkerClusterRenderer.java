/*
 * Renders every cluster item as its own marker with the icon from the item's options, so points
 * are never grouped into cluster bubbles.
 */
package app.torvavio.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerClusterRenderer extends DefaultClusterRenderer<MarkerClusterItem> {

  @Override
  public void onBeforeClusterItemRendered(MarkerClusterItem item, MarkerOptions markerOptions) {
    if (item != null) {
      if (markerOptions != null) {
        markerOptions.icon(item.markerOptions.getIcon());
        // Anchoring at 0.5, 0.5 centres the icon on the point instead of the default
        // bottom-centre.
        markerOptions.anchor(0.5f, 0.5f);
      } else {
        Intrinsics.checkNotNullParameter(null, "markerOptions");
        throw null;
      }
    } else {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
  }

  @Override
  public boolean shouldRenderAsCluster(Cluster<MarkerClusterItem> cluster) {
    if (cluster != null) {
      // Any non-null cluster answers false, whatever its size.
      return false;
    }
    Intrinsics.checkNotNullParameter(null, "cluster");
    throw null;
  }

  public MarkerClusterRenderer(Context context, ClusterManager<MarkerClusterItem> clusterManager, GoogleMap googleMap) {
    // DefaultClusterRenderer takes the map before the cluster manager, so the arguments are
    // reordered here.
    super(context, googleMap, clusterManager);
  }
}
