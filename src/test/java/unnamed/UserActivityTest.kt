/*
 * Checks the kotlinx.serialization form of UserActivity. Its three fields are written as entityId,
 * date and visit, with the date as ISO-8601 text keeping its offset and the visit type as its enum
 * name.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A visit the catalog sync keeps in its visits cache until it sends the visitor profile. */
class UserActivityTest {

    @Test
    fun visitIsStoredWithItsOffsetDateAndReadBack() {
        val visit = UserActivity("d511", OffsetDateTime.parse("2026-12-15T09:30:00+01:00"), VisitType.DESTINATION)
        val json = Json.encodeToString(UserActivity.serializer(), visit)
        // The offset is kept as written, so the decoded value is equal to the original.
        assertEquals("""{"entityId":"d511","date":"2026-12-15T09:30:00+01:00","visit":"DESTINATION"}""", json)
        assertEquals(visit, Json.decodeFromString(UserActivity.serializer(), json))
    }

    @Test
    fun visitWithoutItsKindIsRefused() {
        // visit has no default, so JSON without it throws MissingFieldException instead of picking
        // a kind.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(UserActivity.serializer(), """{"entityId":"d511","date":"2026-12-15T09:30:00+01:00"}""")
        }
    }
}
