package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.ApolloException
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search filters' date range as the GraphQL search reads and writes it: ISO dates, an open end allowed. */
@RunWith(RobolectricTestRunner::class)
class DateRangeAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    /** The search filters' adapter reads and writes the range as its own object. */
    private val adapter = DateRangeAdapter.obj(false)

    private fun read(json: Map<String, Any?>) = adapter.fromJson(MapJsonReader(json), scalars)

    @Test
    fun rangeIsReadAndWrittenAsIsoDates() {
        val json = mapOf("startDate" to "2026-12-20", "endDate" to "2027-01-03")
        val range = read(json)
        assertEquals(DateRange3(LocalDate.of(2026, 12, 20), LocalDate.of(2027, 1, 3)), range)

        val writer = MapJsonWriter()
        adapter.toJson(writer, scalars, range)
        assertEquals(json, writer.root())
    }

    @Test
    fun openEndIsAllowedButAMissingOrMalformedStartIsRefused() {
        assertEquals(DateRange3(LocalDate.of(2026, 12, 20), null), read(mapOf("startDate" to "2026-12-20", "endDate" to null)))
        assertThrows(ApolloException::class.java) { read(mapOf("endDate" to "2027-01-03")) }
        assertThrows(RuntimeException::class.java) { read(mapOf("startDate" to "20/12/2026")) }
    }
}
