/*
 * Round-trips BookedItemResult through kotlinx.serialization's default Json. That instance does
 * not encode properties still at their default, so shelves and isBookingOwner (true) are missing
 * from the text and come back from their defaults when decoded. hasSubmittedReview has no default,
 * and JSON without it is refused.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A booked item of the bookings list kept as JSON: an empty shelves list and an owner flag of true are left out and come back. */
class BookedItemResultTest {

    /**
     * Built without shelves or isBookingOwner, so both keep their declared defaults;
     * hasSubmittedReview is passed by name.
     */
    private val item = BookedItemResult("BR-77", "Colosseum skip-the-line",
        BookingTravelInfoSummary(DepartureDateTime2(LocalDate.of(2026, 12, 28), LocalTime.of(9, 30), ProductTimeZone("Europe/Rome"))),
        BookingStatus.CONFIRMED, Media.Photo(Media.Source.SUPPLIER, listOf(Media.PhotoSize("https://img.example/c.jpg", 480, 320))),
        hasSubmittedReview = false)

    @Test
    fun anItemWithDefaultsIsWrittenWithoutThemAndReadBackTheSame() {
        // Json's default encodeDefaults = false is what leaves the default-valued properties out
        // of this text.
        val json = Json.encodeToString(BookedItemResult.serializer(), item)
        assertFalse(json.contains("shelves"))
        assertFalse(json.contains("isBookingOwner"))
        val back = Json.decodeFromString(BookedItemResult.serializer(), json)
        assertEquals(item, back)
        assertTrue(back.isBookingOwner)
    }

    @Test
    fun aGuestItemKeepsItsOwnerFlagAndOneWithoutItsReviewFlagIsRefused() {
        // isBookingOwner = false is off its default, so it is written and must decode as false
        // again.
        val guest = item.copy(isBookingOwner = false)
        val json = Json.encodeToString(BookedItemResult.serializer(), guest)
        assertEquals(guest, Json.decodeFromString(BookedItemResult.serializer(), json))
        assertThrows(MissingFieldException::class.java) {
            // The removed text starts with the comma, so what is left is still valid JSON. The
            // only failure is the missing hasSubmittedReview, which has no default to fall back
            // on.
            Json.decodeFromString(BookedItemResult.serializer(), json.replace(""","hasSubmittedReview":false""", ""))
        }
    }
}
