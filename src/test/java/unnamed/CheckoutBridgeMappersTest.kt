/*
 * Checks that BridgeMessageMapper parses web messages into BridgeMessage values and that
 * PaymentDataMapper turns a payment reply into JSON text. Incoming data objects carry a type key
 * next to their fields, and a message the mapper can't read yields null instead of an exception.
 */
package unnamed

import com.velvizo.android.viatorwebbridge.BridgeAction
import com.velvizo.android.viatorwebbridge.BridgeMessage
import com.velvizo.android.viatorwebbridge.CheckoutLoadedData
import com.velvizo.android.viatorwebbridge.PaymentCancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Messages between the web checkout and the app's JavaScript bridge. */
class CheckoutBridgeMappersTest {

    @Test
    fun checkoutMessageReadsItsActionAndTypedPayloadIgnoringExtraKeys() {
        val message = BridgeMessageMapper.fromJson(
            """{"action":"CHECKOUT_LOADED","data":{"type":"checkout_loaded_data","checkoutSessionRef":"cs-42"},"sentAt":1}""")
        assertEquals(BridgeMessage(BridgeAction.CHECKOUT_LOADED, CheckoutLoadedData("cs-42")), message)
        // A message without data reads as one with no payload.
        assertEquals(BridgeMessage(BridgeAction.SESSION_EXPIRED), BridgeMessageMapper.fromJson("""{"action":"SESSION_EXPIRED"}"""))
    }

    @Test
    fun unreadableMessagesAreDroppedNotThrown() {
        assertNull(BridgeMessageMapper.fromJson("""{"action":"SOMETHING_NEW"}"""))
        // A message without an action is dropped even when a data key is present.
        assertNull(BridgeMessageMapper.fromJson("""{"data":null}"""))
        assertNull(BridgeMessageMapper.fromJson("not json"))
    }

    @Test
    fun paymentReplyToTheWebCarriesItsType() {
        assertEquals("""{"type":"payment_cancel","reason":"user closed the sheet"}""",
            PaymentDataMapper.toJson(PaymentCancel("user closed the sheet")))
    }
}
