package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.viatorql.dtos.shared.Provider

// FilterMapper's filters that need classes no file holds yet (TravelerAge) or another version of a filter
// (ItineraryDuration with min/max ranges; this version holds duration strings), moved unchanged so that the mapper
// and its callers can come in. AttractionFilter, TimeOfDay and TourFeatureFilter are back in FilterMapper.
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
                else -> error("FilterMapper filter ${filter::class.simpleName} stays in FilterMapper.kt")
            }
}
