package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The booked-credit repository, the first part of the booked-credit use case (BookingInfoUseCase,
 * ExploreDependencies kind 9): a booking's booked credit (GraphQL bookedItemCredit) over its data
 * source. The credits flow reads the same repository as BookedCreditsRepository (its data source's
 * store, clock and API).
 */
class BookedCreditRepository(val dataSource: BookedCreditsDataSource) {
    /**
     * The booked credit for [request] (its params are BookedCreditsParams) through the caching
     * fetcher: the network answer (cached 182 days under the booking id in the credits namespace,
     * as the credits flow keeps it) or, for a cache-only request, the cached one; null when the
     * booking has no booked credit. A failure (network error, or no valid entry while offline) ends
     * the flow with its throwable.
     */
    fun bookedCredit(request: ApiRequestBody): Flow<BookedCreditInfo?> =
        fetchFlow(
            createCachedNetworkFetcher(
                dataSource.store,
                // chosen: not shown in the code (the cache key is the booking id)
                CacheEntrySerializer(
                    { params -> (params as BookedCreditsParams).bookingId },
                    BookedCreditResponse.serializer(),
                    "com.velvizo.android.credits.booked.credit.response",
                ),
                CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(dataSource.timeProvider, null, 1)),
                BookedCreditsFetcher(dataSource.api, request.params as BookedCreditsParams),
            ),
            request,
        ).map { result -> ResponseMapper6(0).invoke(result.unwrap()) as BookedCreditInfo? }
}

/** The credits flow's name for the booked-credit repository. */
typealias BookedCreditsRepository = BookedCreditRepository
