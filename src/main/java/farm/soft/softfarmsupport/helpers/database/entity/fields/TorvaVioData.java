/*
 * Room row for a saved field, also exposed through the FieldInfo interface and sortable by name.
 * The row holds the name, note, area, zoom, camera position, organisation id and border colour.
 * The outline lives in map_point, so the points list is filled by the caller and stored only
 * through FieldsDao.replaceField.
 */
package farm.soft.softfarmsupport.helpers.database.entity.fields;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.field.contracts.FieldInfo;

/** A saved field: its name (date), note, area, border colour and camera; its points are MapPoint rows. */
@Entity(tableName = "torvavio")
public class TorvaVioData implements FieldInfo, Comparable<TorvaVioData> {
    /**
     * Null until first saved; replaceField uses that null to choose insert over update.
     */
    @PrimaryKey(autoGenerate = true)
    private Long uId;
    /**
     * Defaults to empty so compareTo has a string to compare on a new field.
     */
    private String date = "";
    private String note;
    private String area;
    private float zoom;
    private LatLng cameraPosition;
    private Long orgId;
    private Integer borderColor;
    /**
     * Not a column: Room ignores it, and a field read from the DAO starts with an empty list until
     * its MapPoint rows are added.
     */
    @Ignore
    private List<LatLng> points = new ArrayList<>();

    public Long getUId() { return uId; }
    public void setUId(Long uId) { this.uId = uId; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public float getZoom() { return zoom; }
    public void setZoom(float zoom) { this.zoom = zoom; }
    public LatLng getCameraPosition() { return cameraPosition; }
    public void setCameraPosition(LatLng cameraPosition) { this.cameraPosition = cameraPosition; }
    public Long getOrgId() { return orgId; }
    public void setOrgId(Long orgId) { this.orgId = orgId; }
    public Integer getBorderColor() { return borderColor; }
    public void setBorderColor(Integer borderColor) { this.borderColor = borderColor; }
    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> points) { this.points = points; }
    public String getFieldNote() { return note; }

    /**
     * Reports 0 for a field that has no id yet.
     */
    @Override public long getFieldid() { return uId == null ? 0 : uId; }
    @Override public String getTitle() { return date; }
    @Override public Integer getBordersColor() { return borderColor; }
    @Override public String getAreaValue() { return area; }
    @Override public List<LatLng> getCoordinates() { return points; }

    /** Fields sort by name. */
    @Override
    public int compareTo(TorvaVioData other) {
        // Case-insensitive name order: "north" and "North" compare as 0, and "apple" sorts before
        // "Banana".
        return date.compareToIgnoreCase(other.date);
    }
}
