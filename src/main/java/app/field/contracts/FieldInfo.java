/*
 * Read-only field data: id, title, border color, area text and outline coordinates.
 */
package app.field.contracts;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface FieldInfo {

    long getFieldid();

    String getTitle();

    Integer getBordersColor();

    String getAreaValue();

    List<LatLng> getCoordinates();
}
