package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bookings JSON: absent lists and counts take their defaults, and only values off their default are written back. */
class BookingsResponseSerializerTest {

    @Test
    fun absentFieldsReadAsDefaultsAndDefaultsAreNotWritten() {
        val read = Json.decodeFromString(BookingsResponseSerializer, """{"past":[],"pastBookingsCount":3,"cancelledBookingsCount":1}""")
        assertEquals(BookingsResponse(pastBookingsCount = 3, cancelledBookingsCount = 1), read)

        assertEquals("""{"pastBookingsCount":3,"cancelledBookingsCount":1}""", Json.encodeToString(BookingsResponseSerializer, read))
        assertEquals(BookingsResponse(), Json.decodeFromString(BookingsResponseSerializer, "{}"))
    }
}
