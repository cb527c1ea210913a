/*
 * Runs a cadastral search on a background thread and records the parcel the user picks. search
 * first shows the query with loading on, then fetches the logged-in user's token and the server's
 * matches. Back on the UI thread it sets either one message or the results, with loading off. pick
 * copies a ParcelInfo into a new GarronexInfo, stores it in the fields database, and passes it
 * with its new row id to the callback. ViewState holds what the dialog shows and reports every
 * change at once.
 */
package farm.soft.fieldsbase.screens.torvavio.searchcase

import androidx.databinding.BaseObservable
import farm.soft.fieldsbase.FieldsApp
import farm.soft.fieldsbase.R
import farm.soft.softfarmsupport.helpers.api.ApiCore
import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper
import farm.soft.softfarmsupport.helpers.api.responses.ParcelInfo
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import java.io.IOException

/** Looks a cadastral number or an address up on the app's server; a picked parcel goes into the lookup history. */
class SearchViewModel(private val onPicked: (GarronexInfo) -> Unit) {
    val viewState = ViewState()

    fun search(query: String) {
        // Clears earlier results and any message, so the dialog shows only progress for the new
        // query.
        viewState.set(query, null, true, emptyList())
        doAsync {
            val app = FieldsApp.instance
            // With no logged-in user the token is null, so no request is made, and the null
            // response below leads to the login message.
            val token = AuthHelper(null, app).getValidToken()
            var found = emptyList<ParcelInfo>()
            var message = try {
                val response = token?.let { ApiCore.service.searchParcels(it, query).execute() }
                // Results count only when the body's status is the string "true"; any other
                // status, a missing body or missing data gives an empty list.
                found = response?.body()?.takeIf { it.status == "true" }?.data.orEmpty()
                when {
                    // The message is chosen in this order: no request or a 401 asks for login, any
                    // other failing code gives the general error, and success gives none. For
                    // example, a 500 gives message_error. A 200 with status "false" gives no
                    // message here, and its empty list then leads to the nothing-found message.
                    response == null || response.code() == 401 -> app.getString(R.string.search_login_needed)
                    !response.isSuccessful -> app.getString(R.string.message_error)
                    else -> null
                }
            } catch (e: IOException) {
                app.getString(R.string.message_error_no_interner_toast)
            }
            if (message == null && found.isEmpty()) message = app.getString(R.string.search_nothing_found, query)
            // The state is set on the UI thread because notifyChange drives the dialog's views and
            // adapter.
            runOnUiThread { viewState.set(query, message, false, found) }
        }
    }

    /** Stores the parcel in the lookup history and hands it on. */
    fun pick(parcel: ParcelInfo) {
        val info = GarronexInfo().apply {
            garronexNumber = parcel.cadastralNumber
            address = parcel.address
            area = parcel.area
            purpose = parcel.purpose
            latitude = parcel.lat
            longitude = parcel.lng
            date = System.currentTimeMillis()
        }
        // The row id returned by the insert becomes uId, so later updates such as starring change
        // this same row.
        info.uId = DataBaseKeeper.fieldsDatabase.fieldsDao().insertGarronexInfo(info)
        onPicked(info)
    }

    /** What the search dialog shows. */
    class ViewState : BaseObservable() {
        private var text = ""
        private var message: String? = null
        var isLoading = false
            private set
        var results = emptyList<ParcelInfo>()
            private set

        /** The query asked, or what became of it when nothing can be shown. */
        val query: String get() = message ?: text
        val isAddressToShowAvailable: Boolean get() = results.isNotEmpty()

        /**
         * All four fields are set before a single notifyChange, so observers never see a
         * half-updated state.
         */
        fun set(text: String, message: String?, loading: Boolean, results: List<ParcelInfo>) {
            this.text = text
            this.message = message
            isLoading = loading
            this.results = results
            notifyChange()
        }
    }
}
