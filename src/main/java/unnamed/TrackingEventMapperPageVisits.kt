package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.collect

// TrackingEventMapper's page visits that TtdSearchTracker sends, as TrackingEventMapperSession's
// visitor events go: each event becomes its mutation's input (TrackListPageVisitMutation,
// TrackSearchPageVisitMutation) and runs through the tracking provider's GraphQL runner
// (TaggedHolder kind 13), whose error handler gets the mutation's errors.

/** Sends a list page's visit with its filters; fields the event leaves null are absent. */
suspend fun TrackingEventMapper.trackListPageVisit(event: ListPageVisitTrackingEvent) {
    val provider = internalTrackingRepository.trackingProvider
    val runner = provider.primary as ApolloService
    val errorHandler = provider.secondary as ErrorHandlerProvider
    val input = RecentActivityListPageVisitFiltersInput(
        event.destinationId,
        Optional.presentIfNotNull(event.attractionId),
        Optional.presentIfNotNull(event.travelStartDate),
        Optional.presentIfNotNull(event.travelEndDate),
        Optional.presentIfNotNull(event.priceLowerBound),
        Optional.presentIfNotNull(event.priceUpperBound),
        Optional.presentIfNotNull(event.duration),
        Optional.presentIfNotNull(event.languages),
        Optional.presentIfNotNull(event.timeOfDay),
        Optional.presentIfNotNull(event.rating),
        Optional.presentIfNotNull(event.tagIds),
        Optional.presentIfNotNull(event.specialFilters),
    )
    runner.mutate(TrackListPageVisitMutation(input), errorHandler::handleError).collect()
}

/**
 * Sends a search's visit: the term, and the filters in the search input's shapes (whole currency
 * units for prices, duration ranges, the badge of each special filter); filters the event leaves
 * null are absent.
 */
suspend fun TrackingEventMapper.trackSearchPageVisit(event: SearchPageVisitTrackingEvent) {
    val provider = internalTrackingRepository.trackingProvider
    val runner = provider.primary as ApolloService
    val errorHandler = provider.secondary as ErrorHandlerProvider
    val start = event.travelStartDate
    val priceRange = if (event.priceLowerBound != null || event.priceUpperBound != null) {
        SearchPriceRangeInput(
            Optional.presentIfNotNull(event.priceLowerBound?.amount?.toInt()),
            Optional.presentIfNotNull(event.priceUpperBound?.amount?.toInt()),
        )
    } else null
    val filters = SearchPageVisitFiltersInput(
        Optional.presentIfNotNull(event.additionalFilters?.map { name -> BadgeType.entries.find { it.rawValue == name } ?: BadgeType.UNKNOWN__ }),
        Optional.presentIfNotNull(start?.let { SearchDateRangeInput(it, Optional.presentIfNotNull(event.travelEndDate)) }),
        Optional.presentIfNotNull(event.duration?.map { DurationRange(it.from, it.to) }),
        Optional.presentIfNotNull(event.languages),
        Optional.presentIfNotNull(event.minRating?.toDouble()),
        Optional.presentIfNotNull(priceRange),
    )
    runner.mutate(TrackSearchPageVisitMutation(event.searchTerm, Optional.present(filters)), errorHandler::handleError).collect()
}
