package unnamed

import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.PayerData
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.android.viatorwebbridge.PaymentError
import com.velvizo.android.viatorwebbridge.PaymentSuccess
import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

/**
 * The checkout page's Google Pay (FastCheckoutFragment.paymentComponent's googlePay, SuspendTask kinds 10 and 11):
 * whether the device can pay with it, and the page's native payment, asked of Google Pay over [fragment]'s context.
 * Each answer is the app's reply to the page: the readiness result, the payment's nonce and payer, or its cancel or
 * error. The page's token is the payment gateway's tokenization key, whose prefix names its environment
 * ("production_...", "sandbox_...").
 */
class GooglePayHandler(private val fragment: Fragment) {

    /** Ready when Google Pay says so; a failed check is logged and answers not ready. */
    suspend fun isReadyToPay(request: CheckGooglePayIsReadyToPay): GooglePayIsReadyToPay {
        val ready = try {
            val readyRequest = IsReadyToPayRequest.fromJson(requestJson(request.token).toString())
            PaymentReadinessCheck.checkReadyToPay(fragment.requireContext(), config(request.token), readyRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logThrowableError(TAG, e)
            false
        }
        return GooglePayIsReadyToPay(ready)
    }

    /**
     * Asks Google Pay for the page's payment: its nonce and payer when paid, a cancel when the user cancelled, else an
     * error naming the payment method ("checkout_googlepay_error_loading_payment_data"). Only Google Pay is paid here.
     */
    suspend fun startPayment(request: StartThirdPartyPayment): PaymentData {
        val method = request.paymentMethod.lowercase(Locale.US)
        val errorType = if (method.isEmpty()) "checkout_error" else "checkout_${method}_error_loading_payment_data"
        if (method != GOOGLE_PAY) return PaymentError(errorType, "Unsupported payment method")
        val paymentRequest = requestJson(request.token).put("emailRequired", true).put("transactionInfo", JSONObject()
            .put("totalPriceStatus", "FINAL").put("totalPrice", request.totalPrice).put("currencyCode", request.currencyCode))
        val holder = PaymentRequestHolder(GOOGLE_PAY_REQUEST_CODE, PaymentDataRequest.fromJson(paymentRequest.toString()))
        return try {
            val options = Wallet.WalletOptions.Builder().setEnvironment(if ("production" == config(request.token).environment) 1 else 3).build()
            val paid = Wallet.getPaymentsClient(fragment.requireContext(), options).loadPaymentData(holder.paymentDataRequest).await()
            success(JSONObject(paid.toJson()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logThrowableError(TAG, e)
            if (e is ApiException && e.statusCode == CommonStatusCodes.CANCELED) PaymentCancelFactory.canceledFor(method)
            else PaymentError(errorType, e.localizedMessage)
        }
    }

    private fun config(token: String) = PaymentConfig(token.substringBefore('_', ""))

    /** Google Pay's request (API 2) for cards tokenized by the payment gateway with the page's key. */
    private fun requestJson(token: String): JSONObject {
        val card = JSONObject().put("type", "CARD").put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")))
            .put("billingAddressRequired", true).put("billingAddressParameters", JSONObject().put("format", "FULL")))
            .put("tokenizationSpecification", JSONObject().put("type", "PAYMENT_GATEWAY").put("parameters", JSONObject()
                .put("gateway", "braintree").put("braintree:apiVersion", "v1").put("braintree:clientKey", token)))
        return JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0).put("allowedPaymentMethods", JSONArray().put(card))
    }

    /**
     * The paid card's nonce (the gateway's token) and the payer's e-mail and billing address; the name splits at its
     * first space ("Ana Maria Lopez": first name "Ana", last name "Maria Lopez").
     */
    private fun success(paid: JSONObject): PaymentSuccess {
        val method = paid.getJSONObject("paymentMethodData")
        val token = JSONObject(method.getJSONObject("tokenizationData").getString("token"))
        val nonce = token.getJSONArray("androidPayCards").getJSONObject(0).getString("nonce")
        val address = method.optJSONObject("info")?.optJSONObject("billingAddress")
        val name = address?.optString("name")?.split(" ", limit = 2)
        val payer = PayerData(
            firstName = name?.getOrNull(0), lastName = name?.getOrNull(1), emailAddress = paid.optString("email").ifEmpty { null },
            address1 = address?.optString("address1"), address2 = address?.optString("address2"), city = address?.optString("locality"),
            state = address?.optString("administrativeArea"), postalCode = address?.optString("postalCode"), country = address?.optString("countryCode"),
        )
        return PaymentSuccess(nonce, GOOGLE_PAY, payer)
    }

    companion object {
        const val TAG = "GooglePayHandler"
        const val GOOGLE_PAY = "googlepay"

        /** chosen: not shown in the code (the request code a Google Pay payment request is made under) */
        const val GOOGLE_PAY_REQUEST_CODE = 13489
    }
}
