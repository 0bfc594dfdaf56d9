/*
 * TicketUrlAdapter and TicketUrlAdapter2 each read a "ticketUrl" string into a java.net.URL field:
 * ticketUrl for the first and url for the second. An explicit null or an absent key gives null.
 * Text that is not a URL fails with a RuntimeException whose cause is the MalformedURLException.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import java.net.MalformedURLException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A booked item's ticket kept on the operator's site: its link read as a URL, none when the booking has none. */
class ExternalTicketLinkTest {

    private val scalars = CustomScalarAdapters.Empty

    @Test
    fun theTicketLinkIsReadAsAUrlOrNoneAndWrittenBack() {
        val json = mapOf("ticketUrl" to "https://tickets.example/v/BR-123?lang=en")
        val ticket = TicketUrlAdapter.obj(false).fromJson(MapJsonReader(json), scalars)
        // URL.equals would look the host up, so the links are compared as text.
        assertEquals("https://tickets.example/v/BR-123?lang=en", ticket.ticketUrl?.toString())
        // The second adapter reads the same key into a field named url.
        assertEquals("https://tickets.example/v/BR-123?lang=en", TicketUrlAdapter2.obj(false).fromJson(MapJsonReader(json), scalars).url?.toString())

        val writer = MapJsonWriter()
        TicketUrlAdapter.obj(false).toJson(writer, scalars, ticket)
        // Writing the URL back gives the same text under the same key.
        assertEquals(json, writer.root())

        // An explicit null and a missing key are both read as no link.
        assertEquals(TicketUrlHolder(null), TicketUrlAdapter.obj(false).fromJson(MapJsonReader(mapOf("ticketUrl" to null)), scalars))
        assertEquals(ExternalTicket2(null), TicketUrlAdapter2.obj(false).fromJson(MapJsonReader(emptyMap<String, Any?>()), scalars))
    }

    @Test
    fun aLinkThatIsNoUrlIsRefusedWithItsCause() {
        val error = assertThrows(RuntimeException::class.java) {
            // A relative path has no protocol, so java.net.URL cannot parse it.
            TicketUrlAdapter2.obj(false).fromJson(MapJsonReader(mapOf("ticketUrl" to "tickets/BR-123")), scalars)
        }
        assertEquals("Could not parse url value.", error.message)
        assertTrue(error.cause is MalformedURLException)
    }
}
