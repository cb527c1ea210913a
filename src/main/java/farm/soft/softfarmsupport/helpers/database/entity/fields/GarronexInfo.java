package farm.soft.softfarmsupport.helpers.database.entity.fields;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One cadastral parcel lookup in the history: the parcel number and when it was looked up. */
@Entity(tableName = "garronex_info")
public class GarronexInfo {
    @PrimaryKey(autoGenerate = true)
    private Long uId;
    private String garronexNumber;
    private long date;

    public Long getUId() { return uId; }
    public void setUId(Long uId) { this.uId = uId; }
    public String getGarronexNumber() { return garronexNumber; }
    public void setGarronexNumber(String garronexNumber) { this.garronexNumber = garronexNumber; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }

    public String getDateString() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(date));
    }
}
