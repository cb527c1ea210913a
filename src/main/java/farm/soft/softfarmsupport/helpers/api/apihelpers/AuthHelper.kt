package farm.soft.softfarmsupport.helpers.api.apihelpers

import android.content.Context
import farm.soft.softfarmsupport.helpers.api.ApiCore
import farm.soft.softfarmsupport.helpers.api.responses.AuthData
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.UserDatabase
import farm.soft.softfarmsupport.helpers.database.entity.user.CurrentlyLoggedInUser
import java.io.IOException

/** Logs in against the server and keeps the logged-in user with the server's token. */
class AuthHelper(userDatabase: UserDatabase?, private val context: Context) {
    private val userDatabase = userDatabase ?: DataBaseKeeper.userDatabase

    /** The logged-in user's token, or null when nobody is logged in. */
    fun getValidToken(): String? = userDatabase.userDao().getLoggedInUser()?.token

    /** Runs on the caller's thread; the callback gets the auth data or the reason it failed. */
    fun logIn(email: String, password: String, app: Context, callback: (AuthData?, LoginError?) -> Unit) {
        val response = try {
            ApiCore.service.logIn(email, password).execute()
        } catch (e: IOException) {
            return callback(null, LoginError.NO_INTERNET)
        }
        val body = response.body()
        val data = body?.data
        when {
            response.isSuccessful && body?.status == "true" && data?.token != null -> {
                userDatabase.userDao().saveLoggedInUser(CurrentlyLoggedInUser().apply {
                    this.email = email
                    token = data.token
                })
                callback(data, null)
            }
            response.code() == 404 -> callback(null, LoginError.REGISTRATION_NEEDED)
            response.code() == 401 -> callback(null, LoginError.WRONG_CREDENTIALS)
            else -> callback(null, LoginError.SERVER_ERROR)
        }
    }
}
