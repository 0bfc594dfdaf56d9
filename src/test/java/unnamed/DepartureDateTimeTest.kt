/*
 * Round-trips departure JSON through DepartureDateTimeSerializer with the default Json instance.
 * Decoding gives a DepartureDateTime2 holding a LocalDate, a LocalTime and a ProductTimeZone.
 * Encoding must reproduce the exact input string, so field order and the seconds in 09:30:00 both
 * matter.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A booking's departure as the booking details carry it: day, time when the product has one, and the product's time zone. */
class DepartureDateTimeTest {

    @Test
    fun departureReadsItsDayTimeAndZoneAndWritesThemBack() {
        val json = """{"departureDate":"2026-12-24","departureTime":"09:30:00","timezone":{"zoneId":"Europe/Rome"}}"""
        val departure = Json.decodeFromString(DepartureDateTimeSerializer, json)
        assertEquals(DepartureDateTime2(LocalDate.of(2026, 12, 24), LocalTime.of(9, 30), ProductTimeZone("Europe/Rome")), departure)
        assertEquals(json, Json.encodeToString(DepartureDateTimeSerializer, departure))

        assertEquals(null, Json.decodeFromString(DepartureDateTimeSerializer,
            """{"departureDate":"2026-12-24","departureTime":null,"timezone":{"zoneId":"Europe/Rome"}}""").departureTime)
    }

    @Test
    fun departureWithoutItsZoneIsRefused() {
        // departureTime may be null, but the timezone object cannot be left out. Its absence
        // raises MissingFieldException.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(DepartureDateTimeSerializer, """{"departureDate":"2026-12-24","departureTime":null}""")
        }
    }
}
