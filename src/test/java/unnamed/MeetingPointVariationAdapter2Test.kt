/*
 * Tests MeetingPointVariationAdapter2, which reads a start point's variation and meetingPointName
 * into ProductItineraryStartPointAttributes. It is handed a reader already inside the object, with
 * __typename among the fields. An unknown variation becomes UNKNOWN__ and a missing name becomes
 * null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A product's itinerary start point: its meeting point variation and name, read from the start point's rewound object. */
class MeetingPointVariationAdapter2Test {

    private fun read(json: Map<String, Any?>) = MapJsonReader(json).run {
        // The adapter reads from inside the object, so the helper opens it first and closes it
        // after the read.
        beginObject()
        MeetingPointVariationAdapter2.fromJson(this, CustomScalarAdapters.Empty).also { endObject() }
    }

    @Test
    fun theVariationAndNameAreReadPastTheTypenameAndAnUnknownVariationOrAbsentNameIsKept() {
        val start = read(mapOf("__typename" to "ItineraryStartPoint", "meetingPointName" to "Piazza Navona",
            "variation" to "PICKUP_OR_SINGLE_MEETING_POINT"))
        assertEquals(ProductItineraryStartPointAttributes(MeetingPointVariation.PICKUP_OR_SINGLE_MEETING_POINT, "Piazza Navona"), start)

        // BOAT_ONLY is not in MeetingPointVariation, and no meetingPointName is sent.
        val later = read(mapOf("__typename" to "ItineraryStartPoint", "variation" to "BOAT_ONLY"))
        assertEquals(MeetingPointVariation.UNKNOWN__, later.variation)
        assertNull(later.meetingPointName)
    }
}
