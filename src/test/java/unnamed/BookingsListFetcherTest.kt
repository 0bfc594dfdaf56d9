/*
 * Drives BookingsListV2Query answers through ResultFlow and BookingsListResponseMapper into a
 * BookingsResponse. booker() builds a BookingItemResult entry and companion() a
 * TravelCompanionBookingItemResult entry. response() wraps the entries with fixed past (4) and
 * cancelled (2) totals, parses them with the query's adapter and puts the data into an
 * ApolloResponse. The tests check which entries are listed and in which group, how statuses and
 * missing times are mapped, that an answer with only errors throws ApolloException, and which
 * variables the query sends.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.exception.ApolloException
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import com.velvizo.android.viatorql.dtos.shared.TicketType
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bookings list: the bookingsListV2 answer, the booker's and travel companions' bookings, becomes the cached BookingsResponse. */
class BookingsListFetcherTest {

    /**
     * Only statusGroup is present. The four Optional.Absent inputs are left out of the variables,
     * as the last test checks.
     */
    private val query = BookingsListV2Query(
        BookingsInput(Optional.present(BookingStatusGroup.UPCOMING), Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)
    )

    /**
     * time may be null, which builds a departure with a date but no time of day.
     */
    private fun departure(time: String?) = mapOf("departureDateTime" to mapOf(
        "departureDate" to "2026-12-24", "departureTime" to time, "productTimezone" to mapOf("zoneId" to "Europe/Rome")))

    private val photo = mapOf("__typename" to "Photo", "mediaSource" to "PROFESSIONAL", "mediaIdentifier" to null,
        "sizes" to listOf(mapOf("__typename" to "ImageSize", "width" to 720, "height" to 480, "url" to "https://img.example/colosseum.jpg")))

    private fun booker(id: String, status: String, time: String?) = mapOf(
        "__typename" to "BookingItemResult", "id" to id, "status" to status, "travelInformation" to departure(time),
        "bookedProduct" to mapOf("name" to "Colosseum tour"),
        "product" to mapOf("defaultPhoto" to photo, "ticketDetails" to mapOf("type" to "MOBILE_ONLY")),
        "bookingItinerary" to mapOf("id" to "IT-$id"), "review" to mapOf("hasSubmittedReview" to true),
        "requiresEmailRedemption" to false, "voucherInfo" to mapOf("voucherType" to "PAPER"),
    )

    /**
     * product may be null; the first test shows such a companion booking is left out of the list.
     */
    private fun companion(id: String, product: Map<String, Any?>?) = mapOf(
        "__typename" to "TravelCompanionBookingItemResult", "id" to id, "status" to "CONFIRMED", "travelInformation" to departure("08:00"),
        "product" to product, "bookingItinerary" to mapOf("id" to "IT-$id"), "requiresEmailRedemption" to true,
    )

    /**
     * totalBookings is the number of entries passed, null entries included.
     */
    private fun response(vararg items: Map<String, Any?>?): ApolloResponse<BookingsData> {
        val json = mapOf(
            "bookings" to mapOf("bookings" to items.toList(), "pageInfo" to mapOf("hasNextPage" to false), "totalBookings" to items.size),
            "past" to mapOf("totalBookings" to 4),
            "cancelled" to mapOf("totalBookings" to 2),
        )
        // fromJson parses against the query's selection, so a map that does not fit fails here,
        // before the mapper runs.
        val data = query.adapter().fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)
        return ApolloResponse.Builder(query, UUID.randomUUID()).data(data).build()
    }

    /** The fetcher's flow over one answer, mapped as BookingsListFetcher maps it. */
    private fun listed(group: BookingStatusGroup, answer: ApolloResponse<*>) = runBlocking {
        // The flow holds this one answer, so single() is the one BookingsResponse it emits.
        ResultFlow(flowOf(answer), 29) { BookingsListResponseMapper(it, group) }.toList().single() as BookingsResponse
    }

    @Test
    fun bookersAndCompanionsBookingsAreListedUnderTheRequestedGroupWithThePastAndCancelledTotals() {
        val product = mapOf("title" to mapOf("text" to "Boat trip"), "defaultPhoto" to photo, "ticketDetails" to null)
        // Four entries: a booker's booking, a companion booking with a product, a companion
        // booking without one, and a null entry.
        val listed = listed(BookingStatusGroup.UPCOMING,
            response(booker("B1", "CONFIRMED", "10:30"), companion("TC1", product), companion("TC2", null), null))

        // Only B1 and TC1 are listed, in their original order; the companion without a product and
        // the null entry are skipped.
        assertEquals(listOf("B1", "TC1"), listed.upcoming.map { it.id })
        assertEquals(listOf(4, 2), listOf(listed.pastBookingsCount, listed.cancelledBookingsCount))
        val booking = listed.upcoming[0] as DetailedBooking
        assertEquals("Colosseum tour", booking.productName)
        assertEquals(BookingStatus.CONFIRMED, booking.status)
        assertEquals("IT-B1", booking.itineraryId)
        // ticketType comes from product.ticketDetails.type and voucherType from
        // voucherInfo.voucherType.
        assertEquals(listOf(TicketType.MOBILE_ONLY, TicketType.PAPER), listOf(booking.ticketType, booking.voucherType))
        assertTrue(booking.hasSubmittedReview)
        assertEquals("https://img.example/colosseum.jpg", booking.productPhoto.sizes.single().url.toString())
        // The departure date and "10:30" are combined in the Europe/Rome zone, giving that zone's
        // offset for the date.
        assertEquals(OffsetDateTime.parse("2026-12-24T10:30+01:00"), booking.travelInfo.dateTime)
        val shared = listed.upcoming[1] as TravelCompanionBooking
        assertEquals("Boat trip", shared.productName)
        assertTrue(shared.requiresEmailRedemption)
    }

    @Test
    fun pastOrCancelledSplitsByStatusAndADateWithoutATimeIsShownAsADateOnly() {
        // Under PAST_OR_CANCELLED the mapper sorts by status: COMPLETE and ON_HOLD go to past,
        // CANCELLED to cancelled.
        val listed = listed(BookingStatusGroup.PAST_OR_CANCELLED,
            response(booker("B1", "COMPLETE", "10:30"), booker("B2", "CANCELLED", null), booker("B3", "ON_HOLD", "09:00")))

        assertEquals(listOf("B1", "B3"), listed.past.map { it.id })
        // ON_HOLD is listed under past, but with status UNAVAILABLE.
        assertEquals(BookingStatus.UNAVAILABLE, listed.past[1].status)
        val cancelled = listed.cancelled.single()
        // With no departure time, the booking is set to midnight in the product's zone and flagged
        // to show its date only.
        assertEquals(OffsetDateTime.parse("2026-12-24T00:00+01:00"), cancelled.travelInfo.dateTime)
        assertTrue(cancelled.travelInfo.displayDateOnly)
    }

    @Test
    fun anAnswerWithOnlyErrorsEndsTheListWithItsError() {
        // An answer with errors and no data.
        val failed = ApolloResponse.Builder(query, UUID.randomUUID()).errors(listOf(Error.Builder("Not signed in").build())).build()
        assertThrows(ApolloException::class.java) { listed(BookingStatusGroup.UPCOMING, failed) }
    }

    @Test
    fun variablesSendTheStatusGroupAndAlwaysAskForThePastAndCancelledTotals() {
        val writer = MapJsonWriter()
        writer.beginObject()
        query.serializeVariables(writer, CustomScalarAdapters.Empty, false)
        writer.endObject()
        // withPastCancelledCount is sent as true although only the input was given, and the absent
        // optionals do not appear.
        assertEquals(mapOf("input" to mapOf("statusGroup" to "UPCOMING"), "withPastCancelledCount" to true), writer.root())
    }
}
