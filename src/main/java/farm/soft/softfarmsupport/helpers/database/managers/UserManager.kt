/*
 * Reads and clears the logged-in user through the user DAO held by DataBaseKeeper.
 */
package farm.soft.softfarmsupport.helpers.database.managers

import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData

/** The logged-in user's organisation, and logging out. */
object UserManager {
    /**
     * Null when the DAO reports no logged-in user.
     */
    fun getCurrentUser(): OrganizationData? = DataBaseKeeper.userDatabase.userDao().getLoggedInUser()?.orgData

    fun clearLoggedInUser() {
        DataBaseKeeper.userDatabase.userDao().clearLoggedInUser()
    }
}
