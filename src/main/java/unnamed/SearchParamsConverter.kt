/*
 * Converts a SearchRequest into a SearchQuery for the GraphQL search. It folds the request's
 * filters into one SearchFilterInput, maps the sort choice to SortField3 and wraps optional
 * values. A null value becomes Optional.Absent and a set value becomes Optional.Present, so the
 * query can tell unset fields apart from set ones.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import unnamed.SearchDateRangeInput as SearchDateRange

/**
 * Absent optional values become Optional.Absent rather than an Optional.Present holding null, so the
 * query tells unset apart from set.
 */
fun SearchRequest.toSearchParams(): SearchQuery {
    val term = this.term

    // 1) Convert filters
    var builder = SearchFilterInput()

    // Each matching filter replaces only its own field through copy, so a second filter of the
    // same kind overwrites the first. For example, two Languages filters leave only the last
    // filter's options.
    this.filters.forEach { filter ->
        when (filter) {
            is AdditionalFilters -> {
                builder = builder.copy(
                    additionalFilters = Optional.Present(filter.options.map { badge ->
                            when (badge) {
                                // Each badge maps to the BadgeType of the same name, and
                                // ProductBadge.UNKNOWN maps to BadgeType.UNKNOWN__.
                                ProductBadge.FREE_CANCELLATION -> BadgeType.FREE_CANCELLATION
                                ProductBadge.LIKELY_TO_SELL_OUT -> BadgeType.LIKELY_TO_SELL_OUT
                                ProductBadge.SKIP_THE_LINE -> BadgeType.SKIP_THE_LINE
                                ProductBadge.PRIVATE_TOUR -> BadgeType.PRIVATE_TOUR
                                ProductBadge.NEW_ON_VELVIZO -> BadgeType.NEW_ON_VELVIZO
                                ProductBadge.ON_SALE -> BadgeType.ON_SALE
                                ProductBadge.UNKNOWN -> BadgeType.UNKNOWN__
                            }
                        })
                )
            }

            is DateRange4 -> {
                // startDate is passed as it is, while a null `to` becomes Optional.Absent, which
                // leaves the end of the range unset.
                builder = builder.copy(
                    dateRange = Optional.Present(SearchDateRange(
                            endDate = filter.to?.let { Optional.Present(it) } ?: Optional.Absent,
                            startDate = filter.from
                        ))
                )
            }

            is Durations2 -> {
                // Each duration range keeps its own bounds, and a null fromMinutes or toMinutes
                // leaves that side Absent. For example, a range of 60 to null minutes gives
                // minimum Present(60) and maximum Absent.
                builder = builder.copy(
                    durations = Optional.Present(filter.durationRanges.map { r ->
                            SearchDurationRangeInput(
                                minimum = r.fromMinutes?.let { Optional.Present(it) } ?: Optional.Absent,
                                maximum = r.toMinutes?.let { Optional.Present(it) } ?: Optional.Absent
                            )
                        })
                )
            }

            is Languages -> {
                builder = builder.copy(
                    languages = Optional.Present(filter.options)
                )
            }

            is RatingFilter -> {
                builder = builder.copy(
                    minimumRating = Optional.Present(filter.rating)
                )
            }

            is Price7 -> {
                // Optional.presentIfNotNull treats null the same way as the let/elvis form on the
                // maximum line: a null minimum becomes Absent.
                builder = builder.copy(
                    priceRange = Optional.Present(SearchPriceRangeInput(
                            minimum = Optional.presentIfNotNull(filter.minimum),
                            maximum = filter.maximum?.let { Optional.Present(it) } ?: Optional.Absent
                        ))
                )
            }

            is Travellers -> {
                // numberOfAdults is required and passed directly, while null childAges become
                // Absent.
                builder = builder.copy(
                    pax = Optional.Present(SearchPaxInput(
                            numberOfAdults = filter.adults,
                            childrenAges = filter.childAges?.let { Optional.Present(it) } ?: Optional.Absent
                        ))
                )
            }
        }
    }

    // 2) Pagination
    val p = this.pagination
    val graphQLPagination = SearchPaginationInput(
        sortBy = when (p.searchSort) {
            // The sort values map by name, and SearchSort.UNKNOWN maps to SortField3.UNKNOWN__.
            SearchSort.FEATURED -> SortField3.FEATURED
            SearchSort.AVERAGE_REVIEW_RATING_DESCENDING ->
                SortField3.AVERAGE_REVIEW_RATING_DESCENDING

            SearchSort.PRICE_ASCENDING -> SortField3.PRICE_ASCENDING
            SearchSort.PRICE_DESCENDING -> SortField3.PRICE_DESCENDING
            SearchSort.DURATION_ASCENDING -> SortField3.DURATION_ASCENDING
            SearchSort.DURATION_DESCENDING -> SortField3.DURATION_DESCENDING
            SearchSort.RECENCY_DESCENDING -> SortField3.RECENCY_DESCENDING
            SearchSort.UNKNOWN -> SortField3.UNKNOWN__
        },
        limit = p.limit,
        offset = p.offset
    )

    // 3) Assemble final params
    val configId = when (val configurationId = this.configId) {
        null -> Optional.Absent
        else -> Optional.Present(configurationId)
    }
    // filters, pagination and includeDebugInfo are always sent as Present. When no filter matched,
    // filters still holds a default SearchFilterInput.
    return SearchQuery(
        term = term,
        filters = Optional.Present(builder),
        pagination = Optional.Present(graphQLPagination),
        includeFilters = this.includeFilters,
        includeResults = this.includeResults,
        configId = configId,
        includeDebugInfo = Optional.Present(this.includeDebugInfo)
    )
}
