/*
 * Room database for the map's own data. It holds the three entities listed in the annotation, is
 * reached through FieldsDao, and uses Converters for the column types Room cannot store by itself.
 */
package farm.soft.softfarmsupport.helpers.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/**
 * exportSchema false stops Room from writing a schema file at build time.
 */
@Database(entities = {TorvaVioData.class, MapPoint.class, GarronexInfo.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class FieldsDataBase extends RoomDatabase {
    public abstract FieldsDao fieldsDao();
}
