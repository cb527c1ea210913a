/*
 * Declares the server calls as Retrofit Call objects, which callers in this code run with execute.
 * Registration and login send form fields. The organisation and parcel-search calls pass the
 * stored token unchanged in the Authorization header.
 */
package farm.soft.softfarmsupport.helpers.api

import farm.soft.softfarmsupport.helpers.api.responses.AuthData
import farm.soft.softfarmsupport.helpers.api.responses.BaseResp
import farm.soft.softfarmsupport.helpers.api.responses.OrganizationInfo
import farm.soft.softfarmsupport.helpers.api.responses.ParcelInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The calls the app makes to its server. */
interface RetrofitApiInterface {
    /**
     * Retrofit leaves out any nullable field whose value is null, so those fields are dropped from
     * the form.
     */
    @FormUrlEncoded
    @POST("registration/confirm")
    fun confirmRegistration(
        @Field("client_id") clientId: String,
        @Field("code") code: String,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("country_code") countryCode: String?,
        @Field("app") app: String,
        @Field("app_id") appId: Long,
        @Field("phone") phone: String?,
    ): Call<BaseResp<Any>?>

    /**
     * The AuthData it returns carries the token that the other calls send.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun logIn(@Field("email") email: String, @Field("password") password: String): Call<BaseResp<AuthData>>

    @GET("organization")
    fun getOrganizationData(@Header("Authorization") token: String): Call<BaseResp<OrganizationInfo>>

    /** Cadastral parcels whose number is the query or whose address holds it. */
    @GET("cadastral/search")
    fun searchParcels(@Header("Authorization") token: String, @Query("query") query: String): Call<BaseResp<List<ParcelInfo>>>
}
