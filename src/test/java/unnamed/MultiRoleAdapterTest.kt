/*
 * Tests MultiRoleAdapter in the two forms shown. Built with 0, it is an Apollo adapter for a
 * departure time as a LocalTime; built with a SelectedTravellersStore, it exposes the saved
 * travellers. The time tests read through a nullable wrapper from a map reader and write to a map
 * writer. The last test saves, counts and clears travellers in the Robolectric application's
 * store.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.nullable
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MultiRoleAdapter as the app builds it: the departure-time scalar (kind 0) and the selected-travellers use case. */
@RunWith(RobolectricTestRunner::class)
class MultiRoleAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    private fun readTime(value: Any?): Any? =
        MapJsonReader(mapOf("departureTime" to value)).run {
            // Positions the reader on the departureTime value, so the adapter reads just that one
            // value.
            beginObject(); nextName()
            MultiRoleAdapter(0).nullable().fromJson(this, scalars)
        }

    @Test
    fun departureTimeIsReadAndWrittenAsIsoLocalTime() {
        assertEquals(LocalTime.of(8, 15), readTime("08:15"))
        assertEquals(LocalTime.of(23, 59, 30), readTime("23:59:30"))
        // nullable() passes a JSON null through as null instead of calling the adapter.
        assertNull(readTime(null))
        val writer = MapJsonWriter()
        MultiRoleAdapter(0).nullable().toJson(writer, scalars, LocalTime.of(7, 5))
        // Seconds are written even when they are zero, so 07:05 comes out as 07:05:00.
        assertEquals("07:05:00", writer.root())
    }

    @Test
    fun aTimeInAnotherFormatFailsWithTheAdaptersMessage() {
        val e = assertThrows(RuntimeException::class.java) { readTime("8.15 am") }
        // The adapter's own message wraps the failure, and the java.time parse error is kept as
        // the cause.
        assertEquals("Could not parse date value.", e.message)
        assertTrue(e.cause is java.time.format.DateTimeParseException)
    }

    @Test
    fun savedTravellersAreCountedAndClearingFallsBackToTwoAdults() {
        val useCase = MultiRoleAdapter(SelectedTravellersStore(RuntimeEnvironment.getApplication()))
        assertFalse(useCase.hasSelectedTravellers())
        // One adult plus two child ages, 5 and 12.
        useCase.saveSelectedTravellers(1, listOf(5, 12))
        assertTrue(useCase.hasSelectedTravellers())
        // The count is adults plus ages: 1 + 2 = 3.
        assertEquals(3, useCase.travellerCount())
        assertEquals(listOf(5, 12), useCase.travellerAges())

        useCase.clearSelectedTravellers()
        assertFalse(useCase.hasSelectedTravellers())
        // After clearing, the count falls back to two adults with no ages, while
        // hasSelectedTravellers reports false.
        assertEquals(2, useCase.travellerCount())
        assertEquals(emptyList<Int>(), useCase.travellerAges())
    }
}
