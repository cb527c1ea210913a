/*
 * Room database for the logged-in user and the organisation data, reached through UserDao. It uses
 * the same Converters, so the organisation's geozones can be stored as JSON.
 */
package farm.soft.softfarmsupport.helpers.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import farm.soft.softfarmsupport.helpers.database.dao.UserDao;
import farm.soft.softfarmsupport.helpers.database.entity.user.CurrentlyLoggedInUser;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;

@Database(entities = {CurrentlyLoggedInUser.class, OrganizationData.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class UserDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
