/*
 * Builds a GraphQL FilterSortInput from a FilterProductsRequest in two stages. The base input sets
 * only provider, destination and the deeplink tag, and every other field is Optional.Absent. A
 * fold over optionalFilters then copies the input with one field replaced per filter type. Absent
 * fields are left out of the request, which differs from sending an explicit null. Each step
 * replaces rather than merges, so a later filter of the same type overwrites an earlier one. A
 * filter type without a branch stops the mapping with an IllegalStateException.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.viatorql.dtos.shared.Provider

/**
 * Converts a domain filter request to GraphQL filter input
 */
fun FilterProductsRequest.toFilterRequest(): FilterSortInput {
    // One shared Absent value stands for every unset optional field, both in the base input and
    // whenever a filter's nullable value is null.
    val disabled = Optional.Absent

    // Determine tag for deeplink - prioritize categoryId over groupId
    val tagForDeeplink =
        categoryId?.let {
            // When both ids are set, the category wins: the elvis chain only reaches groupId when
            // categoryId is null, and reaches Absent only when both are null.
            Optional.Present(
                DeepLinkValue(id = it, type = DeepLinkType.CATEGORY),
            )
        }
            ?: groupId?.let {
                // Reached only when categoryId is null; the group id then becomes a GROUP deeplink
                // tag.
                Optional.Present(
                    DeepLinkValue(id = it, type = DeepLinkType.GROUP),
                )
            }
            ?: Optional.Absent

    // Initialize with base required fields
    var filters =
        FilterSortInput(
            provider =
                when (provider) {
                    // This when has no else branch, so adding a new Provider value stops this from
                    // compiling until that value is mapped.
                    Provider.VELVIZO -> ProviderType.VELVIZO
                    Provider.TRIPADVISOR -> ProviderType.TRIPADVISOR
                },
            destinationId = destinationId,
            attractionId = disabled,
            sortType = disabled,
            tagIds = disabled,
            tagForDeeplink = tagForDeeplink,
            itineraryDurationRange = disabled,
            itineraryDurationRanges = disabled,
            travelerRatingRange = disabled,
            dateRange = disabled,
            priceRange = disabled,
            timeOfDayTypes = disabled,
            filters = disabled,
            disabled,
            languageCodes = disabled,
            paxFilter = disabled,
        )

    // Apply each optional filter on top of the base input
    optionalFilters.forEach { filter ->
        filters =
            when (filter) {
                is Sort3 ->
                    filters.copy(
                        sortType =
                            Optional.Present(
                                SortInput(
                                    when (filter.field) {
                                        // Only the field name is translated, with FEATURE becoming
                                        // FEATURED; the direction comes from filter.ascending, and
                                        // false gives DESCENDING.
                                        TicketSortOption.FEATURE -> SortField.FEATURED
                                        TicketSortOption.ITINERARY_DURATION -> SortField.ITINERARY_DURATION
                                        TicketSortOption.NEW_ON_VELVIZO -> SortField.NEW_ON_VELVIZO
                                        TicketSortOption.PRICE -> SortField.PRICE
                                        TicketSortOption.TRAVELER_RATING -> SortField.TRAVELER_RATING
                                    },
                                    if (filter.ascending) SortOrder.ASCENDING else SortOrder.DESCENDING,
                                ),
                            ),
                    )
                is DateRange4 -> filters.copy(dateRange = Optional.Present(DateRangeInput(filter.from, filter.to)))
                is TagIds -> filters.copy(tagIds = filter.ids?.let { Optional.Present(it) } ?: disabled)
                is TravelerRating ->
                    filters.copy(
                        travelerRatingRange =
                            Optional.Present(
                                IntRangeValue(
                                    filter.from?.let { Optional.Present(it) } ?: disabled,
                                    filter.to?.let { Optional.Present(it) } ?: disabled,
                                ),
                            ),
                    )
                is PriceRange4 ->
                    filters.copy(
                        priceRange =
                            Optional.Present(
                                IntRangeValue(
                                    filter.from?.let { Optional.Present(it) } ?: disabled,
                                    filter.to?.let { Optional.Present(it) } ?: disabled,
                                ),
                            ),
                    )
                is Languages2 -> filters.copy(languageCodes = filter.languages?.let { Optional.Present(it) } ?: disabled)
                is AttractionFilter -> filters.copy(attractionId = filter.attractionId?.let { Optional.Present(it) } ?: disabled)
                is TimeOfDay ->
                    filters.copy(
                        timeOfDayTypes =
                            Optional.Present(
                                filter.filters.map { timeOfDay ->
                                    // TimeOfDay holds its values as ArrayList<*>: each is a FilterTimeOfDay.
                                    when (timeOfDay as FilterTimeOfDay) {
                                        // Each element is cast first, so an element of any other
                                        // type throws ClassCastException; UNKNOWN maps to the
                                        // schema's UNKNOWN__ value.
                                        FilterTimeOfDay.MORNING -> TimeOfDayType.MORNING
                                        FilterTimeOfDay.AFTERNOON -> TimeOfDayType.AFTERNOON
                                        FilterTimeOfDay.EVENING -> TimeOfDayType.EVENING
                                        FilterTimeOfDay.UNKNOWN -> TimeOfDayType.UNKNOWN__
                                    }
                                },
                            ),
                    )
                is TourFeatureFilter ->
                    filters.copy(
                        filters =
                            Optional.Present(
                                filter.features.map { feature ->
                                    when (feature) {
                                        // One-to-one enum mapping with no else branch; the result
                                        // keeps the order of filter.features, duplicates included.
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
                // The duration choices' "from-to" texts (RequestTicketSource) as the input's duration ranges.
                is ItineraryDuration ->
                    filters.copy(
                        itineraryDurationRanges =
                            Optional.Present(
                                filter.durations.filterNotNull().map { text ->
                                    val (from, to) = text.split("-").map { it.toIntOrNull() }
                                    // For example, "60-120" splits to 60 and 120, and both become
                                    // Present. "60-" gives 60 and an empty string that doesn't
                                    // parse, so the upper bound is Absent. "30-60-90" ignores the
                                    // third part. A text without a dash yields only one element,
                                    // and destructuring the second element then throws
                                    // IndexOutOfBoundsException.
                                    IntRangeValue(from?.let { Optional.Present(it) } ?: disabled, to?.let { Optional.Present(it) } ?: disabled)
                                },
                            ),
                    )
                else -> error("FilterMapper filter ${filter::class.simpleName} is in FilterMapperPending.kt")
            }
    }

    // The filters are applied in list order; if optionalFilters is empty, the result is the base
    // input unchanged.
    return filters
}
