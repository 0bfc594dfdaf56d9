/*
 * Checks input adapters that write GraphQL variables into a map. Fields holding Optional.Present
 * are written, and fields holding Optional.Absent are left out entirely rather than written as
 * null. obj(false) wraps the adapter so its fields are written inside one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The catalog sync's visitor-profile variable: the visits it sends, an absent list left out. */
class UpdateVisitorProfileInputAdapterTest {

    @Test
    fun presentVisitsAreWrittenWithTheirTimesAndAnAbsentListIsLeftOut() {
        // Times are written with the offset they carry. plusHours(1) keeps +01:00, so the second
        // visit reads 10:30 at the same offset.
        val at = OffsetDateTime.parse("2026-12-15T09:30:00+01:00")
        val input = UpdateVisitorProfileInput(
            Optional.Present(listOf(VisitorTrackingInfoInput("5678P1", at), VisitorTrackingInfoInput("9012P3", at.plusHours(1)))),
            Optional.Absent)

        val writer = MapJsonWriter()
        // CustomScalarAdapters.Empty is enough, so visitedAt is written without a registered
        // scalar adapter.
        UpdateVisitorProfileInputAdapter.obj(false).toJson(writer, CustomScalarAdapters.Empty, input)

        assertEquals(mapOf("productVisits" to listOf(
            mapOf("entityId" to "5678P1", "visitedAt" to "2026-12-15T09:30:00+01:00"),
            mapOf("entityId" to "9012P3", "visitedAt" to "2026-12-15T10:30:00+01:00"))), writer.root())
    }

    @Test
    fun aPaginationInputWithoutItsPageSizeWritesOnlyItsPageNumber() {
        val writer = MapJsonWriter()
        // ErrorDefinition.ENTRY_10 serves here as the adapter for ProductListPaginationInput. Its
        // absent page size leaves only pageNum.
        ErrorDefinition.ENTRY_10.obj(false).toJson(writer, CustomScalarAdapters.Empty,
            ProductListPaginationInput(Optional.Present(2), Optional.Absent))

        assertEquals(mapOf("pageNum" to 2), writer.root())
    }
}
