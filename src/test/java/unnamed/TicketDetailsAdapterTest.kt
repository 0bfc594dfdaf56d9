/*
 * Reads a ticket's fields from a plain map with the generated Apollo adapter. It checks nested age
 * bands, a URL value, and which missing fields are refused.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.exception.NullOrMissingField
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A travel companion's ticket as the ticket query gives it: code, barcode, the age bands it admits and its wallet passes. */
class TicketDetailsAdapterTest {

    /**
     * No custom scalar adapters are registered, so the URL and the enum values are parsed by the
     * adapter itself.
     */
    private val scalars = CustomScalarAdapters.Empty

    /**
     * An age band entry with its __typename. The tests derive a child band and a band without the
     * typename from it.
     */
    private val adult = mapOf("__typename" to "BookingAgeBandCount", "ageBand" to "ADULT", "count" to 2)

    /**
     * The adapter reads the fields of an object that is already open, so the helper opens the
     * object before the call and closes it after.
     */
    private fun read(json: Map<String, Any?>) = MapJsonReader(json).run {
        beginObject()
        TicketDetailsAdapter.fromJson(this, scalars).also { endObject() }
    }

    @Test
    fun aTicketReadsItsAgeBandsAndWalletPassUrls() {
        // barcode and appleWalletPassUrl are null and come back as null. The second band overrides
        // ageBand and count and keeps the typename.
        val ticket = read(mapOf("ticketCode" to "VLZ-9-1", "barcode" to null,
            "travellerAgeBands" to listOf(adult, adult + mapOf("ageBand" to "CHILD", "count" to 1)),
            "appleWalletPassUrl" to null, "googleWalletPassUrl" to "https://wallet.example/pass/9"))
        assertEquals(TravelCompanionTicketAttributes("VLZ-9-1", null, arrayListOf(
            TravellerAgeBand("BookingAgeBandCount", BookingAgeBandCountAttributes(AgeBand3.ADULT, 2)),
            TravellerAgeBand("BookingAgeBandCount", BookingAgeBandCountAttributes(AgeBand3.CHILD, 1))),
            null, URL("https://wallet.example/pass/9")), ticket)
    }

    @Test
    fun aTicketNeedsItsAgeBandsEachWithATypenameAndAWalletUrlMustBeAUrl() {
        // Only ticketCode is given, and the missing travellerAgeBands is refused.
        assertThrows(NullOrMissingField::class.java) { read(mapOf("ticketCode" to "VLZ-9-1")) }
        // An age band without __typename is refused.
        assertThrows(NullOrMissingField::class.java) { read(mapOf("travellerAgeBands" to listOf(adult - "__typename"))) }
        val e = assertThrows(RuntimeException::class.java) {
            // ticketCode is missing here too, yet the failure is the URL parse, so ticketCode may
            // be absent. A string that is not a URL throws with the message checked below.
            read(mapOf("travellerAgeBands" to emptyList<Any>(), "googleWalletPassUrl" to "wallet pass 9"))
        }
        assertEquals("Could not parse url value.", e.message)
    }
}
