/*
 * Room row for one entry of the cadastral lookup history; FieldsDao lists these newest first by
 * date, filters them by the starred flag, and updates or deletes single rows.
 */
package farm.soft.softfarmsupport.helpers.database.entity.fields;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One cadastral parcel lookup in the history: the parcel as the server told it, when it was looked up, starred or not. */
@Entity(tableName = "garronex_info")
public class GarronexInfo {
    /**
     * Null until inserted; insertGarronexInfo returns the generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long uId;
    private String garronexNumber;
    /**
     * Milliseconds since the epoch, as getDateString reads it through new Date(date); the history
     * queries sort on this column.
     */
    private long date;
    private String address;
    private String area;
    private String purpose;
    private double latitude;
    private double longitude;
    private boolean starred;

    public Long getUId() { return uId; }
    public void setUId(Long uId) { this.uId = uId; }
    public String getGarronexNumber() { return garronexNumber; }
    public void setGarronexNumber(String garronexNumber) { this.garronexNumber = garronexNumber; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getPurpose() { return purpose; }
    public void setPurpose(String purpose) { this.purpose = purpose; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public boolean isStarred() { return starred; }
    public void setStarred(boolean starred) { this.starred = starred; }

    /**
     * Formats the lookup time in the device's time zone and default locale as day.month.year
     * hour:minute with two-digit fields; a new formatter is built on each call.
     */
    public String getDateString() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(date));
    }
}
