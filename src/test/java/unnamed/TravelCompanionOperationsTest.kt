/*
 * Checks the two travel-companion operations by passing them through in-memory JSON maps.
 * Variables are written with a MapJsonWriter and compared as maps, and responses are read from a
 * MapJsonReader through each operation's adapter. The invitation query reads a link only from the
 * BookingItemResult branch of its polymorphic booking field. The removal mutation sends one input
 * object and reads the booking item's id back.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Sharing a booking with travel companions: the invitation link is fetched for a booking, and a companion can be removed. */
class TravelCompanionOperationsTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * serializeVariables writes only name/value pairs, so the writer is wrapped in
     * beginObject/endObject for root() to return one map of the variables.
     */
    private fun variables(write: (MapJsonWriter) -> Unit) =
        MapJsonWriter().apply { beginObject(); write(this); endObject() }.root()

    @Test
    fun theInvitationLinkIsReadForABookingItemAndOtherResultsHaveNone() {
        val query = GetTravelCompanionInvitationUrlQuery("BR-123")
        assertEquals(mapOf("bookingId" to "BR-123"), variables { query.serializeVariables(it, scalars, false) })

        val link = "https://www.tours.example/account/booking/BR-123/travel-companion-invitation?code=abc"
        val json = mapOf("booking" to mapOf("__typename" to "BookingItemResult",
            "sharingInfo" to mapOf("travelCompanionInvitationUrl" to link)))
        val data = query.adapter().fromJson(MapJsonReader(json), scalars)
        assertEquals(link, data.booking!!.onBookingItemResult!!.sharingInfo!!.travelCompanionInvitationUrl)
        // Writing the parsed data back must give the same map as the input, so the adapter keeps
        // __typename and every field of the fragment branch.
        val back = MapJsonWriter()
        query.adapter().toJson(back, scalars, data)
        assertEquals(json, back.root())

        // Another __typename still parses, but it leaves onBookingItemResult null, so sharingInfo
        // must be reached through null checks. A null booking stays null.
        val notFound = query.adapter().fromJson(MapJsonReader(mapOf("booking" to mapOf("__typename" to "BookingNotFound"))), scalars)
        assertEquals("BookingNotFound", notFound.booking!!.__typename)
        assertNull(notFound.booking!!.onBookingItemResult)
        assertNull(query.adapter().fromJson(MapJsonReader(mapOf("booking" to null)), scalars).booking)
    }

    @Test
    fun removingACompanionSendsTheItemAndTheCompanionAndReadsTheBookingBack() {
        val mutation = RemoveTravelCompanionMutation(RemoveTravelCompanionInput("ITEM-9", "TC-2"))
        assertEquals(mapOf("input" to mapOf("itineraryItemId" to "ITEM-9", "travelCompanionRef" to "TC-2")),
            variables { mutation.serializeVariables(it, scalars, false) })

        val data = mutation.adapter().fromJson(MapJsonReader(mapOf("removeTravelCompanion" to
            mapOf("__typename" to "BookingItemResult", "id" to "ITEM-9"))), scalars)
        // onBookingItemResult is read without !!, so in this mutation's data it is not nullable,
        // unlike the query's booking branch.
        assertEquals("ITEM-9", data.removeTravelCompanion!!.onBookingItemResult.id)
    }
}
