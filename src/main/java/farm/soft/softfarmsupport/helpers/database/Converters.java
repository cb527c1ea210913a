package farm.soft.softfarmsupport.helpers.database;

import androidx.room.TypeConverter;

import com.google.android.gms.maps.model.LatLng;

/** Stores a LatLng as "latitude,longitude". */
public class Converters {
    @TypeConverter
    public static String fromLatLng(LatLng latLng) {
        return latLng == null ? null : latLng.latitude + "," + latLng.longitude;
    }

    @TypeConverter
    public static LatLng toLatLng(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }
}
