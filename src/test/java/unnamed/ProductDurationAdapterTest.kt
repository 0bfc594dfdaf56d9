/*
 * Checks DurationAdapter4, which reads a duration field holding either a fixed or a flexible
 * length, chosen by its __typename. The matching part of Duration6 is filled, and the other part
 * is left null. The tests write each case back, including a null duration, and expect the same
 * map. An unknown kind gets neither part, and a duration without a __typename throws.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A product card's itinerary duration: fixed (one length) or flexible (a range), chosen by its __typename. */
class ProductDurationAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * Wraps the duration under its key and opens the object, because the adapter reads fields of
     * an open object.
     */
    private fun read(duration: Map<String, Any?>?) =
        DurationAdapter4.fromJson(MapJsonReader(mapOf("duration" to duration)).apply { beginObject() }, scalars)

    @Test
    fun fixedAndFlexibleDurationsReadTheirOwnFieldsAndAreWrittenBack() {
        val flexible = mapOf("__typename" to "FlexibleDuration", "from" to 2, "to" to 4, "unit" to "HOURS")
        val fixed = mapOf("__typename" to "FixedDuration", "duration" to 90, "unit" to "MINUTES")
        // A flexible duration fills only its from/to/unit part; a fixed one fills only its
        // unit/duration part.
        assertEquals(ItineraryDurationAttributes(Duration6("FlexibleDuration", null, OnFlexibleDuration(2, 4, DurationUnit2.HOURS))),
            read(flexible))
        assertEquals(ItineraryDurationAttributes(Duration6("FixedDuration", OnFixedDuration(DurationUnit2.MINUTES, 90), null)),
            read(fixed))

        // The null case checks that a missing duration is written back as an explicit null.
        for (json in listOf(flexible, fixed, null)) {
            val writer = MapJsonWriter()
            writer.beginObject()
            DurationAdapter4.toJson(writer, scalars, read(json))
            writer.endObject()
            assertEquals(mapOf("duration" to json), writer.root())
        }
    }

    @Test
    fun aDurationOfAnotherKindHasNeitherPartAndOneWithoutItsTypenameIsRefused() {
        // An unknown __typename is kept as the type name, and its extra fields are ignored.
        assertEquals(Duration6("OpenEndedDuration", null, null), read(mapOf("__typename" to "OpenEndedDuration", "from" to 1)).duration)
        // Without a __typename the kind cannot be chosen, so the read throws an
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { read(mapOf("from" to 2, "to" to 4, "unit" to "HOURS")) }
    }
}
