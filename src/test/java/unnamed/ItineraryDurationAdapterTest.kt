/*
 * Tests TypenameValueAdapter6, which reads an ItineraryDurationItem from a flat map holding
 * __typename, duration and unit, and writes it back to the same map. The unit maps to
 * DurationUnit2, and a name the enum lacks becomes UNKNOWN__.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test

/** An itinerary stop's fixed duration: its count and unit read beside the __typename and written back. */
class ItineraryDurationAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * obj(true) buffers the object, so the adapter can read __typename and then the fragment
     * fields from the same map.
     */
    private fun read(json: Map<String, Any?>) = TypenameValueAdapter6.obj(true).fromJson(MapJsonReader(json), scalars)

    @Test
    fun fixedDurationIsReadAndWrittenBack() {
        val json = mapOf("__typename" to "FixedDuration", "duration" to 90, "unit" to "MINUTES")
        val read = read(json)
        assertEquals(ItineraryDurationItem("FixedDuration", OnFixedDuration(DurationUnit2.MINUTES, 90)), read)

        val writer = MapJsonWriter()
        TypenameValueAdapter6.obj(true).toJson(writer, scalars, read)
        // The written map equals the input, so no key is added or lost and the value 90 keeps its
        // place.
        assertEquals(json, writer.root())
    }

    @Test
    fun unitTheAppDoesNotKnowReadsAsUnknown() {
        assertEquals(DurationUnit2.UNKNOWN__,
            read(mapOf("__typename" to "FixedDuration", "duration" to 2, "unit" to "WEEKS")).duration.unit)
    }
}
