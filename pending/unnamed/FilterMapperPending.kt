package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.viatorql.dtos.shared.Provider

// FilterMapper's filters that need classes no file holds yet (AttractionFilter, TravelerAge, TimeOfDayType for the
// FilterSection TimeOfDay, TourFeatureFilter/TourFeature/TourFeatureInput) or another version of a filter
// (ItineraryDuration with min/max ranges; this version holds duration strings), moved unchanged so that the mapper
// and its callers can come in.
internal object FilterMapperPending {
    fun applyPending(filters: FilterSortInput, filter: TicketFilter, disabled: Optional.Absent): FilterSortInput =
            when (filter) {
                is ItineraryDuration ->
                    filters.copy(
                        itineraryDurationRanges =
                            Optional.Present(
                                filter.durations.map { range ->
                                    IntRangeValue(
                                        range.min?.let { Optional.Present(it) } ?: disabled,
                                        range.max?.let { Optional.Present(it) } ?: disabled,
                                    )
                                },
                            ),
                    )
                is AttractionFilter -> filters.copy(attractionId = filter.attractionId?.let { Optional.Present(it) } ?: disabled)
                is Travellers ->
                    filters.copy(
                        paxFilter =
                            Optional.Present(
                                PaxFilter(
                                    Optional.Present(filter.adults),
                                    Optional.Present(filter.childAges.map { age -> TravelerAge(age.toInt()) }),
                                ),
                            ),
                    )
                is TimeOfDay ->
                    filters.copy(
                        timeOfDayTypes =
                            Optional.Present(
                                filter.filters.map { timeOfDay ->
                                    when (timeOfDay) {
                                        FilterTimeOfDay.MORNING -> TimeOfDayType.MORNING
                                        FilterTimeOfDay.AFTERNOON -> TimeOfDayType.AFTERNOON
                                        FilterTimeOfDay.EVENING -> TimeOfDayType.EVENING
                                        // UNKNOWN__ is the Apollo-generated constant for enum
                                        // values the schema does not define.
                                        FilterTimeOfDay.UNKNOWN -> TimeOfDayType.UNKNOWN__
                                    }
                                },
                            ),
                    )
                is TourFeatureFilter ->
                    filters.copy(
                        features =
                            Optional.Present(
                                filter.features.map { feature ->
                                    when (feature) {
                                        // Exhaustive when: a new TourFeature must be mapped here
                                        // before this compiles.
                                        TourFeature.SKIP_THE_LINE -> TourFeatureInput.SKIP_THE_LINE
                                        TourFeature.FREE_CANCELLATION -> TourFeatureInput.FREE_CANCELLATION
                                        TourFeature.PRIVATE_TOUR -> TourFeatureInput.PRIVATE_TOUR
                                        TourFeature.NEW_ON_VELVIZO -> TourFeatureInput.NEW_ON_VELVIZO
                                        TourFeature.DEALS_AND_DISCOUNTS -> TourFeatureInput.DEALS_AND_DISCOUNTS
                                        TourFeature.LIKELY_TO_SELLOUT -> TourFeatureInput.LIKELY_TO_SELLOUT
                                    }
                                },
                            ),
                    )
                else -> error("FilterMapper filter ${filter::class.simpleName} stays in FilterMapper.kt")
            }
}
