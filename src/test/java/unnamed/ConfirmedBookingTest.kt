/*
 * Serializes a BookingConfirmationBookingsListResponse holding two ConfirmedBooking values with
 * the default Json and decodes it back to an equal value. One booking has travellers, a start time
 * and a city, and the other has none of these. Together they show that an empty pax mix is left
 * out of the text and that a response without an upcoming key reads as an empty list.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The confirmation screen's list of upcoming bookings: read back as written, with a booking's traveller mix optional and no bookings when none are sent. */
class ConfirmedBookingTest {

    private val photo = Media.Photo(null, listOf(Media.PhotoSize("https://img.tours.example/1.jpg", 720, 480)))

    private val withTravellers = ConfirmedBooking("BR-1", "Louvre tour", "Paris", Money(120.0, "EUR"), photo,
        LocalDate.of(2027, 5, 3), LocalTime.of(9, 30), listOf(AgeGroupCount(2, AgeGroup.ADULT), AgeGroupCount(1, AgeGroup.CHILD)),
        true, "Paris", "France")

    private val withoutTravellers = ConfirmedBooking("BR-2", "Seine cruise", null, Money(35.5, "EUR"), photo,
        LocalDate.of(2027, 5, 4), null, emptyList(), false, null, null)

    @Test
    fun upcomingBookingsAreReadBackAsWrittenAndAnEmptyTravellerMixIsLeftOut() {
        val response = BookingConfirmationBookingsListResponse("ada@example.com", listOf(withTravellers, withoutTravellers))
        val text = Json.encodeToString(BookingConfirmationBookingsListResponse.serializer(), response)

        // The text holds exactly one paxMix key, the first booking's, because the second booking's
        // empty list is dropped.
        assertEquals(1, Regex("\"paxMix\"").findAll(text).count())
        // Dates and times are written as ISO text, and 09:30 gains seconds as "09:30:00".
        assertEquals(true, text.contains("\"startDate\":\"2027-05-03\",\"startTime\":\"09:30:00\""))
        assertEquals(response, Json.decodeFromString(BookingConfirmationBookingsListResponse.serializer(), text))

        val none = Json.decodeFromString(BookingConfirmationBookingsListResponse.serializer(), """{"email":"ada@example.com"}""")
        assertEquals(emptyList<ConfirmedBooking>(), none.upcoming)
        assertFalse(Json.encodeToString(ConfirmedBooking.serializer(), withoutTravellers).contains("paxMix"))
    }
}
