/*
 * Room access to the logged-in user row and to the organisation table; the user can be observed as
 * LiveData or read once.
 */
package farm.soft.softfarmsupport.helpers.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import farm.soft.softfarmsupport.helpers.database.entity.user.CurrentlyLoggedInUser;
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData;

/** The logged-in user and the organisation data. */
@Dao
public interface UserDao {
    @Query("SELECT * FROM current_user LIMIT 1")
    LiveData<CurrentlyLoggedInUser> getCurrentlyLoggedInUser();

    @Query("SELECT * FROM current_user LIMIT 1")
    CurrentlyLoggedInUser getLoggedInUser();

    /**
     * REPLACE overwrites a row with the same primary key, so saving again with the same id updates
     * the user instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLoggedInUser(CurrentlyLoggedInUser user);

    @Query("DELETE FROM current_user")
    void clearLoggedInUser();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrganizationData(OrganizationData data);
}
