/*
 * ReviewRatingAdapter reads a rating's label, star count and inputKey range into ValueWithStars.
 * InputKeyAdapter reads a filter value whose inputKey is an enum name. A name the enum lacks
 * becomes InputKey.UNKNOWN__ instead of failing, the same value safeValueOf gives.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The things-to-do count query's filter groups: ratings with their {from to} input key, and the values' InputKey. */
class FilterGroupAdaptersTest {

    private val scalars = CustomScalarAdapters.Empty

    @Test
    fun aRatingReadsItsStarsAndOpenRangeAndWritesBackTheSame() {
        // A null upper bound leaves the range open above 4 stars; it is kept as null and written
        // back as null.
        val json = mapOf("value" to "4+", "numStars" to 4, "inputKey" to mapOf("from" to 4, "to" to null))
        val rating = ReviewRatingAdapter.obj().fromJson(MapJsonReader(json), scalars)
        assertEquals(ValueWithStars("4+", 4, InputKeyRange(4, null)), rating)

        val writer = MapJsonWriter()
        ReviewRatingAdapter.obj().toJson(writer, scalars, rating)
        assertEquals(json, writer.root())
    }

    @Test
    fun aRatingWithoutItsInputKeyIsRefused() {
        // The rating object needs its inputKey; a missing one is refused, not read as null.
        assertThrows(NullOrMissingField::class.java) {
            ReviewRatingAdapter.obj().fromJson(MapJsonReader(mapOf("value" to "3+", "numStars" to 3)), scalars)
        }
    }

    @Test
    fun aValuesInputKeyIsReadByItsRawNameAndAnUnknownOneStillParses() {
        // Only inputKey changes between calls; the label and description stay fixed.
        fun read(key: String) = InputKeyAdapter.obj().fromJson(
            MapJsonReader(mapOf("value" to "Morning", "description" to "Before 12pm", "inputKey" to key)), scalars).inputKey
        assertEquals(InputKey.MORNING, read("MORNING"))
        assertEquals(InputKey.SPECIAL_OFFERS, read("SPECIAL_OFFERS"))
        assertEquals(InputKey.UNKNOWN__, read("NIGHT"))
        assertEquals(InputKey.UNKNOWN__, InputKey.safeValueOf("NIGHT"))
    }
}
