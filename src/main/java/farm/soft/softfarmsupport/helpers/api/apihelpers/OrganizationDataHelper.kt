/*
 * Copies the server's organisation record into an OrganizationData row and attaches that row to
 * the logged-in user. It returns without a change when there is no token or no data. The request
 * runs with execute on the caller's thread.
 */
package farm.soft.softfarmsupport.helpers.api.apihelpers

import farm.soft.softfarmsupport.helpers.api.ApiCore
import farm.soft.softfarmsupport.helpers.database.UserDatabase
import farm.soft.softfarmsupport.helpers.database.entity.user.OrganizationData

/** Fetches the logged-in user's organisation from the server and stores it with the user. */
class OrganizationDataHelper(private val authHelper: AuthHelper, private val userDatabase: UserDatabase) {

    fun getAndSaveorgData() {
        val token = authHelper.getValidToken() ?: return
        // A failing response has no body, so it also ends here without a change.
        val info = ApiCore.service.getOrganizationData(token).execute().body()?.data ?: return
        val dao = userDatabase.userDao()
        val data = OrganizationData().apply {
            id = info.id
            name = info.name
            email = info.email
            userName = info.userName
            role = info.role
            branch = info.branch
            geozones = info.geozones
        }
        dao.saveOrganizationData(data)
        // The user row is saved again so its orgData holds the new record; with no logged-in user,
        // only the organisation row is stored.
        dao.getLoggedInUser()?.let {
            it.orgData = data
            dao.saveLoggedInUser(it)
        }
    }
}
