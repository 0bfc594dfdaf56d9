/*
 * Tests the JSON of the web checkout bridge. BridgeMessageMapper.fromJson parses the page's
 * messages, and PaymentDataMapper.toJson writes the app's replies. An incoming message's action
 * becomes a BridgeAction, and its data object, tagged by its type field, becomes the matching
 * payload. An outgoing reply starts with its own type string.
 */
package unnamed

import com.velvizo.android.viatorwebbridge.BridgeAction
import com.velvizo.android.viatorwebbridge.BridgeMessage
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.PayerData
import com.velvizo.android.viatorwebbridge.PaymentSuccess
import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Native Google Pay / PayPal inside the web checkout: the page's requests and the app's replies over the bridge. */
class NativePaymentBridgeTest {

    @Test
    fun pageAsksForANativePaymentAndForGooglePayReadiness() {
        // The total price stays the string 120.50 rather than becoming a number.
        assertEquals(BridgeMessage(BridgeAction.NATIVE_PAYMENT_INIT, StartThirdPartyPayment("GooglePay", "tok-1", "120.50", "EUR")),
            BridgeMessageMapper.fromJson("""{"action":"NATIVE_PAYMENT_INIT","data":{"type":"start_third_party_payment",
                "paymentMethod":"GooglePay","token":"tok-1","totalPrice":"120.50","currencyCode":"EUR"}}"""))
        assertEquals(BridgeMessage(BridgeAction.GOOGLEPAY_ISREADYTOPAY, CheckGooglePayIsReadyToPay("tok-1")),
            BridgeMessageMapper.fromJson("""{"action":"GOOGLEPAY_ISREADYTOPAY","data":{"type":"check_googlepay_isReadyToPay","token":"tok-1"}}"""))
    }

    @Test
    fun successReplyCarriesTheNonceAndOnlyTheKnownPayerFields() {
        val success = PaymentSuccess("nonce-1", "PayPal", PayerData(firstName = "Ada", emailAddress = "ada@example.com", country = "GB"))
        // Only the payer fields that were set appear; unset PayerData fields are left out of the
        // JSON rather than written as null.
        assertEquals("""{"type":"payment_success","nonce":"nonce-1","paymentMethod":"PayPal",""" +
            """"payerData":{"firstName":"Ada","emailAddress":"ada@example.com","country":"GB"}}""", PaymentDataMapper.toJson(success))
        // The reply's type googlePay_isReadyToPay is spelled differently from the request's
        // check_googlepay_isReadyToPay.
        assertEquals("""{"type":"googlePay_isReadyToPay","result":false}""", PaymentDataMapper.toJson(GooglePayIsReadyToPay(false)))
    }
}
