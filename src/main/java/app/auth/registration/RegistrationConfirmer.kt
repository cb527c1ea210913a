/*
 * Computes a time-based one-time code from the app's client secret and sends it with a
 * registration form through the Retrofit service. It retries on a background thread until the
 * server confirms or the attempts run out. confirmRegistration drives the flow: it calls
 * requestConfirmation for a fresh code and a blocking call, checks each reply with isConfirmed,
 * and then posts either a finish or an error action to the UI thread with the caller's
 * RegistrationCallback. Both credentials are read from resources once per instance.
 */
package app.auth.registration

import android.util.Base64
import farm.soft.fieldsbase.FieldsApp.Companion.instance as app
import farm.soft.softfarmsupport.helpers.api.ApiCore
import farm.soft.softfarmsupport.helpers.api.RetrofitApiInterface
import farm.soft.softfarmsupport.helpers.api.responses.BaseResp
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import retrofit2.Response
import org.jboss.aerogear.security.otp.api.Digits
import org.jboss.aerogear.security.otp.api.Hash
import org.jboss.aerogear.security.otp.api.Base32.DecodingException
import org.jboss.aerogear.security.otp.api.Base32

class RegistrationConfirmer {
    private val clientSecret =
        app.resources.getString(ApiCore.CLIENT_SECRET_RES)
    private val clientId =
        app.resources.getString(ApiCore.CLIENT_ID_RES)

    /**
     * This is a blocking call, so it runs only inside the doAsync block below. The code is rebuilt
     * on every call, so each retry uses the current time step. clientSecret must keep at least 16
     * characters after filtering, or substring throws.
     */
    private fun requestConfirmation(form: RegistrationForm): Response<BaseResp<Any>?>? {
        val service: RetrofitApiInterface = ApiCore.service
        // Одноразовый код (TOTP, HMAC-SHA1, шаг 30 с, 6 цифр) из клиентского секрета
        val secret = Regex("[^A-Z,a-z,2-7]").replace(clientSecret, "")
            .substring(0, 16)
            .uppercase()
        // The number of whole 30-second windows since the Unix epoch. For example, 95,000 ms is 95
        // s, which gives step 3.
        val timeStep = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000L / 30
        var hash = ByteArray(0)
        try {
            Base64.decode(secret, Base64.DEFAULT)
            val key = Base32.decode(secret)
            val algorithm = Hash.SHA1
            // The step is written as an 8-byte big-endian long, which is the message the HMAC
            // signs.
            val message = ByteBuffer.allocate(8).putLong(timeStep).array()
            val mac = Mac.getInstance(algorithm.toString())
            mac.init(SecretKeySpec(key, "RAW"))
            hash = mac.doFinal(message)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: DecodingException) {
            e.printStackTrace()
        }
        // The low 4 bits of the last byte pick a start. For example, a last byte of 0x5A gives
        // offset 10, and bytes 10 to 13 then form a 31-bit number with the sign bit masked off.
        val offset = hash[hash.size - 1].toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        // The remainder keeps at most six digits and %06d pads it, so a remainder of 42 is sent as
        // "000042".
        val code = String.format("%06d", binary % Digits.SIX.value)
        return service.confirmRegistration(
            clientId,
            code,
            form.name,
            form.email,
            form.password,
            form.countryCode,
            "Cadastre",
            1L,
            form.phone,
        ).execute()
    }

    private fun isConfirmed(
        response: Response<BaseResp<Any>?>?,
        resp: BaseResp<Any>?,
    ): Boolean {
        // Needs both an HTTP success and a body whose status is the string "true". A null response
        // or body counts as not confirmed.
        return response?.isSuccessful == true && resp?.status == "true"
    }

    fun confirmRegistration(form: RegistrationForm, callback: RegistrationCallback) {
        doAsync {
            var response = requestConfirmation(form)
            var resp = response?.body()
            var count = 0
            // One first attempt plus at most 6 retries one second apart, so up to 7 requests over
            // about 6 seconds.
            while (!isConfirmed(response, resp) && count < 6) {
                Thread.sleep(1_000)
                response = requestConfirmation(form)
                resp = response?.body()
                count++
            }
            if (isConfirmed(response, resp)) {
                runOnUiThread(FinishRegistrationAction(SubmitHandler(null, callback)))
            } else {
                // The last body, possibly null, is passed on so the error action can read the
                // server's reply.
                runOnUiThread(ShowRegistrationErrors(SubmitHandler(null, callback), Ref.ObjectRef<BaseResp<*>>().apply { element = resp }))
            }
        }
    }

    interface RegistrationCallback {
        fun finishWithResult()
        fun showError(msg: String)
    }
}
