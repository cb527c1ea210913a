/*
 * Room data access for three tables: saved fields (torvavio), their outline points (map_point) and
 * the cadastral lookup history (garronex_info). A field's points are not a column of its row, so
 * reading a field takes getTorvaVioDataById or getListAllSavedFields plus getPointsForField.
 * Writing one goes through replaceField, which stores the row and then its points in one
 * transaction. History reads come newest first, either once or as LiveData that re-emits when the
 * table changes.
 */
package farm.soft.softfarmsupport.helpers.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/** Saved fields with their points, and the cadastral lookup history. */
@Dao
public abstract class FieldsDao {
    @Query("SELECT * FROM torvavio")
    public abstract List<TorvaVioData> getListAllSavedFields();

    @Query("SELECT * FROM torvavio WHERE uId = :id")
    public abstract TorvaVioData getTorvaVioDataById(long id);

    @Query("SELECT note FROM torvavio WHERE uId = :id")
    public abstract String getFieldNoteByID(long id);

    /**
     * insertPoints adds a field's points in list order, so sorting by the generated id gives them
     * back in drawing order.
     */
    @Query("SELECT * FROM map_point WHERE fieldId = :fieldId ORDER BY uId")
    public abstract List<MapPoint> getPointsForField(long fieldId);

    /**
     * Returns the generated row id; replaceField writes it back onto the field.
     */
    @Insert
    public abstract long insertField(TorvaVioData field);

    @Update
    public abstract void updateFieldRow(TorvaVioData field);

    @Insert
    public abstract void insertPoints(List<MapPoint> points);

    @Query("DELETE FROM map_point WHERE fieldId = :fieldId")
    public abstract void deletePointsForField(long fieldId);

    /** Deletes the field; its points go with it (foreign key cascade). */
    @Delete
    public abstract void deleteTorvaVio(TorvaVioData field);

    @Query("SELECT * FROM garronex_info ORDER BY date DESC")
    public abstract List<GarronexInfo> getGarronexInfoHistory();

    @Query("SELECT * FROM garronex_info ORDER BY date DESC")
    public abstract LiveData<List<GarronexInfo>> getGarronexInfoHistoryLive();

    @Query("SELECT * FROM garronex_info WHERE starred = :starred ORDER BY date DESC")
    public abstract LiveData<List<GarronexInfo>> getGarronexInfoLive(boolean starred);

    @Query("SELECT * FROM garronex_info WHERE uId = :id")
    public abstract GarronexInfo getGarronexInfoById(long id);

    @Insert
    public abstract long insertGarronexInfo(GarronexInfo info);

    @Update
    public abstract void updateGarronexInfo(GarronexInfo info);

    @Delete
    public abstract void deleteGarronexInfoHistory(GarronexInfo info);

    /** Stores the field's row and replaces its points with the field's own list. */
    @Transaction
    public void replaceField(TorvaVioData field) {
        // A null id means the field was never stored: the insert's new id is set on the object
        // before the points are built, so every MapPoint refers to the new row.
        if (field.getUId() == null) {
            field.setUId(insertField(field));
        } else {
            updateFieldRow(field);
            // A stored field's old points are removed first; without this the new list would be
            // added to them and the outline would double.
            deletePointsForField(field.getUId());
        }
        java.util.ArrayList<MapPoint> points = new java.util.ArrayList<>();
        // With an empty list a stored field ends up with no points, which is why saveField updates
        // only the row in that case.
        for (com.google.android.gms.maps.model.LatLng p : field.getPoints()) points.add(new MapPoint(field.getUId(), p));
        insertPoints(points);
    }
}
