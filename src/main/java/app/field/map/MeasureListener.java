package app.field.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Turns the positions recorded while measuring into the field's outline. */
public interface MeasureListener {
    List<LatLng> correct(List<LatLng> recorded);
}
