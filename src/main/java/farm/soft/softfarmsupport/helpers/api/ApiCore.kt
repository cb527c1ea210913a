package farm.soft.softfarmsupport.helpers.api

import android.content.Context
import android.net.ConnectivityManager
import farm.soft.fieldsbase.FieldsApp
import farm.soft.fieldsbase.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's server: its address (one setting), the Retrofit service and the internet check. */
object ApiCore {
    const val DEFAULT_BASE_URL = "https://backend.example/api/"
    @JvmField
    val CLIENT_SECRET_RES = R.string.api_client_secret
    @JvmField
    val CLIENT_ID_RES = R.string.api_client_id

    /** The server address; runs point it at a replacement server. */
    @JvmStatic
    var baseUrl: String = DEFAULT_BASE_URL
    /** The public cadastral map service's address (the tiles' fallback); runs point it at the replacement too. */
    @JvmStatic
    var wmsUrl: String = "https://m2.land.gov.ua/geowebcache/service/wms"
    private var built: Pair<String, RetrofitApiInterface>? = null

    val service: RetrofitApiInterface
        get() = built?.takeIf { it.first == baseUrl }?.second
            ?: Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(RetrofitApiInterface::class.java).also { built = baseUrl to it }

    fun isInternetAvailable(): Boolean {
        val manager = FieldsApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun whenInternetAvailable(onAvailable: () -> Unit, onUnavailable: () -> Unit) {
        if (isInternetAvailable()) onAvailable() else onUnavailable()
    }
}
