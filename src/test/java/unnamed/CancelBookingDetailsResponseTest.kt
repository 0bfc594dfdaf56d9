/*
 * Round-trips CancelBookingDetailsResponse through kotlinx.serialization Json. The first value has
 * a quote, two cancellation reasons (one with null texts) and a PARTIAL_REFUND banner; the second
 * has only isBookingPending set. Both must decode equal to what was encoded.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A booking's cancellation details (quote, reasons to pick from, refund banner) are kept as JSON and read back whole. */
class CancelBookingDetailsResponseTest {

    @Test
    fun detailsWithTheirReasonsAndBannerAreReadBackAsWritten() {
        // The second reason's two text fields are null, so nullable reason texts are part of the
        // round trip.
        val details = CancelBookingDetailsResponse(
            BookingCancellationQuote("REFUND", "4242", Money(120.0, "EUR"), null, "EUR", PaymentType.CREDIT_CARD, Money(12.0, "EUR"), null),
            listOf(BookingCancellationReason("WEATHER", "Bad weather", "Mauvais temps"), BookingCancellationReason("OTHER", null, null)),
            CancellationBannerType.PARTIAL_REFUND,
            false,
        )
        val text = Json.encodeToString(CancelBookingDetailsResponse.serializer(), details)
        // The banner enum is written by its name, and isBookingPending follows bannerType
        // directly, so their declared order is also checked.
        assertEquals(true, text.contains("\"bannerType\":\"PARTIAL_REFUND\",\"isBookingPending\":false"))
        assertEquals(details, Json.decodeFromString(CancelBookingDetailsResponse.serializer(), text))

        // Quote, reasons and banner may all be null, and such details still read back equal.
        val pending = CancelBookingDetailsResponse(null, null, null, true)
        assertEquals(pending, Json.decodeFromString(CancelBookingDetailsResponse.serializer(),
            Json.encodeToString(CancelBookingDetailsResponse.serializer(), pending)))
    }
}
