/*
 * Room type converters for both databases: a LatLng becomes text of the form latitude,longitude,
 * and a geozone list becomes JSON through Gson. A null value stays null in both directions.
 */
package farm.soft.softfarmsupport.helpers.database;

import androidx.room.TypeConverter;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import farm.soft.softfarmsupport.helpers.api.responses.GeozoneInfo;

import java.util.List;

/** Stores a LatLng as "latitude,longitude" and geozones as JSON. */
public class Converters {
    @TypeConverter
    public static String fromLatLng(LatLng latLng) {
        // For example, 50.45 and 30.52 are stored as "50.45,30.52". Double's text form uses a
        // point and never a comma, so the split below finds exactly two parts.
        return latLng == null ? null : latLng.latitude + "," + latLng.longitude;
    }

    @TypeConverter
    public static LatLng toLatLng(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    @TypeConverter
    public static String fromGeozones(List<GeozoneInfo> geozones) {
        return geozones == null ? null : new Gson().toJson(geozones);
    }

    @TypeConverter
    public static List<GeozoneInfo> toGeozones(String json) {
        // The TypeToken keeps the element type, so Gson builds GeozoneInfo objects rather than
        // generic maps.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<GeozoneInfo>>() {}.getType());
    }
}
