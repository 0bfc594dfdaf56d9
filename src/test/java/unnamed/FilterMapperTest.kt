/*
 * toFilterRequest turns a FilterProductsRequest into the query input. The attraction, time-of-day
 * and tour-feature filters fill their Optional fields, and anything not picked stays
 * Optional.Absent rather than Present(null). The deep-link tag comes from the category when one is
 * given, and otherwise from the group.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.viatorql.dtos.shared.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

/** Things-to-do filters: FilterMapper turns the picked attraction, times of day and specials into the request input. */
class FilterMapperTest {

    /**
     * Only the filters, category and group vary; every other field is the same in all tests.
     */
    private fun request(vararg filters: TicketFilter, categoryId: String? = null, groupId: String? = null) =
        FilterProductsRequest(
            entity = VelvizoDestination("d1"), destinationId = "d1", categoryId = categoryId, groupId = groupId,
            provider = Provider.VELVIZO, optionalFilters = filters.toList(), includeProducts = true,
            includeFilters = true, includeMarketing = false, pagination = ReviewsPaginationRequest(0, 1),
        ).toFilterRequest()

    @Test
    fun theAttractionTimesOfDayAndSpecialsGoIntoTheRequestInput() {
        val input = request(
            AttractionFilter("a7"),
            TimeOfDay(arrayListOf(FilterTimeOfDay.MORNING, FilterTimeOfDay.EVENING, FilterTimeOfDay.UNKNOWN)),
            TourFeatureFilter(listOf(TourFeature.FREE_CANCELLATION, TourFeature.LIKELY_TO_SELLOUT)),
        )
        assertEquals(ProviderType.VELVIZO, input.provider)
        assertEquals("d1", input.destinationId)
        assertEquals(Optional.Present("a7"), input.attractionId)
        // Order is kept, and FilterTimeOfDay.UNKNOWN maps to TimeOfDayType.UNKNOWN__ rather than
        // being dropped.
        assertEquals(Optional.Present(listOf(TimeOfDayType.MORNING, TimeOfDayType.EVENING, TimeOfDayType.UNKNOWN__)), input.timeOfDayTypes)
        assertEquals(Optional.Present(listOf(TourFeatureInput.FREE_CANCELLATION, TourFeatureInput.LIKELY_TO_SELLOUT)), input.filters)
        // With no tag filter and no category or group, both tag fields stay Absent.
        assertEquals(Optional.Absent, input.tagIds)
        assertEquals(Optional.Absent, input.tagForDeeplink)
    }

    @Test
    fun aCategoryWinsOverAGroupAsTheDeepLinkTagAndAGroupAloneIsSent() {
        assertEquals(Optional.Present(DeepLinkValue("c1", DeepLinkType.CATEGORY)), request(categoryId = "c1", groupId = "g1").tagForDeeplink)
        assertEquals(Optional.Present(DeepLinkValue("g1", DeepLinkType.GROUP)), request(groupId = "g1").tagForDeeplink)
    }

    @Test
    fun aLaterAttractionWithoutAnIdLeavesTheAttractionOut() {
        // With two attraction filters, the later one decides: its null id leaves attractionId
        // Absent even though "a7" came first.
        assertEquals(Optional.Absent, request(AttractionFilter("a7"), AttractionFilter(null)).attractionId)
    }
}
