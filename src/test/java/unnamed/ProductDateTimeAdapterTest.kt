/*
 * Checks ProductDateTimeAdapter, which reads and writes a departure's fields inside an object that
 * is already open. Those fields are a product date-time with its offset, a time zone id, a
 * departure date and an optional departure time. A missing date is refused as a missing field, and
 * a date in another format is refused with its own message.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.exception.NullOrMissingField
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A travel information's departure (ProductDateTimeAdapter): product date-time, time zone, day and an optional time. */
@RunWith(RobolectricTestRunner::class)
class ProductDateTimeAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    private val departure = mapOf("productDateTime" to "2026-12-24T09:30:00+01:00", "productTimezone" to mapOf("zoneId" to "Europe/Rome"),
        "departureDate" to "2026-12-24", "departureTime" to "09:30:00")

    /**
     * The adapter reads fields, not a whole object, so the reader is opened before the call.
     */
    private fun read(json: Map<String, Any?>) = ProductDateTimeAdapter.fromJson(MapJsonReader(json).apply { beginObject() }, scalars)

    @Test
    fun departureIsReadAndWrittenBack() {
        val read = read(departure)
        // The date-time keeps its +01:00 offset, and the time "09:30:00" reads as 09:30.
        assertEquals(DepartureDateTime6(OffsetDateTime.of(2026, 12, 24, 9, 30, 0, 0, ZoneOffset.ofHours(1)), Zone3("Europe/Rome"),
            LocalDate.of(2026, 12, 24), LocalTime.of(9, 30)), read)

        val writer = MapJsonWriter()
        // toJson also writes only fields, so the test opens and closes the object around it.
        writer.beginObject()
        ProductDateTimeAdapter.toJson(writer, scalars, read)
        writer.endObject()
        assertEquals(departure, writer.root())

        // Without departureTime the read still succeeds, with a null time.
        assertNull(read(departure - "departureTime").departureTime)
    }

    @Test
    fun aMissingOrUnreadableDayIsRefused() {
        assertThrows(NullOrMissingField::class.java) { read(departure - "departureDate") }
        // "24/12/2026" is not in ISO form, so parsing fails with this message instead of a
        // missing-field error.
        val error = assertThrows(RuntimeException::class.java) { read(departure + ("departureDate" to "24/12/2026")) }
        assertEquals("Could not parse date value.", error.message)
    }
}
