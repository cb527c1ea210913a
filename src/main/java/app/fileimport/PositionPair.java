/*
 * Holds a mutable pair of start and end LatLng positions and gives a two-line debug string.
 */
package app.fileimport;

import com.google.android.gms.maps.model.LatLng;

public final class PositionPair {
   public LatLng startPosition;
   public LatLng endPosition;

   public final void setLabel(String label) {
      // the label is not kept
   }

   @Override
   public String toString() {
      // Both positions must be non-null here, or toString throws NullPointerException.
      return "StartPosition = " + this.startPosition.toString() + "\n" + "EndPosition = " + this.endPosition.toString();
   }

   public PositionPair(LatLng startPosition, LatLng endPosition) {
      this.startPosition = startPosition;
      this.endPosition = endPosition;
   }
}
