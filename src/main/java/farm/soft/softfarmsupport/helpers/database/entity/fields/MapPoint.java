/*
 * Room row for one outline point of a saved field, tied to its field by fieldId and converted to
 * and from a map LatLng.
 */
package farm.soft.softfarmsupport.helpers.database.entity.fields;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.android.gms.maps.model.LatLng;

/** One point of a saved field's outline, in drawing order. */
@Entity(tableName = "map_point", indices = @Index("fieldId"),
        foreignKeys = @ForeignKey(entity = TorvaVioData.class, parentColumns = "uId", childColumns = "fieldId", onDelete = ForeignKey.CASCADE))
public class MapPoint {
    @PrimaryKey(autoGenerate = true)
    public long uId;
    /**
     * Indexed foreign key to torvavio.uId; deleting the field deletes its points by cascade.
     */
    public long fieldId;
    public double latitude;
    public double longitude;

    /**
     * Empty constructor for Room to build the rows it reads.
     */
    public MapPoint() {
    }

    public MapPoint(long fieldId, LatLng latLng) {
        this.fieldId = fieldId;
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
