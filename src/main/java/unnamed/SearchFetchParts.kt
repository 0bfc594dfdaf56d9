@file:OptIn(ExperimentalCoroutinesApi::class)

package unnamed

import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.ui.filter.toFilterRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The steps of the things-to-do screen's free-text search (SearchFetchLambda): its request's filters and sort, the
// flow that emits the request, the search call, the stage before the error handler, and that handler.

/**
 * The free-text search filters (the kinds SearchRequest.toSearchParams reads) of the screen's filter map, with the
 * dates and travellers picked in search: specials as badges, durations, languages, the lowest rating and the price.
 */
fun buildFilterRequest(
    filterMap: Map<FilterType, FilterTypeData>,
    dateRange: LocalDateRange?,
    travellerCount: Int?,
    travellerAges: List<Int>?,
): List<Any> {
    val request = toFilterRequest(Filters(filterMap))
    val filters = ArrayList<Any>()
    // chosen: not shown in the code: a special whose value names no search badge is left out.
    request.specials?.mapNotNull { special -> ProductBadge.values().firstOrNull { it.name == special } }
        ?.takeIf { it.isNotEmpty() }?.let { filters.add(AdditionalFilters(ArrayList(it))) }
    request.duration?.filterIsInstance<com.velvizo.android.common.IntRange>()?.takeIf { it.isNotEmpty() }
        ?.let { ranges -> filters.add(Durations2(ArrayList(ranges.map { DurationRange(it.from, it.to) }))) }
    // The picked locales go as their language codes (the search input's languages are strings).
    request.languages?.takeIf { it.isNotEmpty() }?.let { filters.add(Languages(ArrayList<Any?>(it.map { l -> l.toString() }))) }
    request.rating?.from?.let { filters.add(RatingFilter(it.toDouble())) }
    request.priceRange?.let { filters.add(Price7(it.from, it.to)) }
    dateRange?.let { filters.add(DateRange4(it.start, it.end)) }
    travellerCount?.let { filters.add(Travellers(it, travellerAges.orEmpty())) }
    return filters
}

/** The search sort of the screen's sort choice (the same names); none is featured. */
fun toSortOrder(sortType: SortChoiceType?): SearchSort =
    sortType?.let { type -> SearchSort.values().firstOrNull { it.name == type.name } } ?: SearchSort.FEATURED

/** The block of the flow that emits the search request (BlockFlow runs it with the collector). */
class SearchRequestBlock(
    private val request: SearchRequest,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(request)
    }
}

/**
 * The flow [transform] makes from each value of [flow], dropping the previous one when a new value arrives (the
 * coroutines library's flatMapLatest); [transform] is one of the app's suspend lambdas taking the value.
 */
@Suppress("UNCHECKED_CAST")
fun FlowHelpers.Companion.transform(flow: Flow<*>, transform: Any): Flow<Any?> =
    (flow as Flow<Any?>).flatMapLatest { value -> (transform as suspend (Any?) -> Any?).invoke(value) as Flow<Any?> }

/**
 * The use case's call for one request (kind 28: the free-text search of a SearchRequest, through the search
 * fetcher of the use case's BackoffPolicy2, as FeatureViewModelProvider builds it), as a flow of its responses.
 */
class UseCaseFlowLambda(
    private val useCase: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? {
        val search = ((useCase as DelegatingHelper).delegate as BackoffPolicy2).searchFreeText(NetworkOnlyRequest(request as SearchRequest))
        // The fetcher emits caching results; the screen's collector takes the response itself (a failure is thrown to
        // the flow's error handler), as the booking flows unwrap theirs.
        return search.map { (it as CachingResult<*>).unwrap() }
    }
}

/**
 * The search flow's error handler (CatchingFlow's action): a failed first page shows the error screen, as a failed
 * things-to-do page does; a failed later page is only logged.
 * chosen: not shown in the code: a failure of a search read from the cache is only logged too.
 */
class ErrorLoggingLambda(
    private val fromCache: Boolean,
    private val viewModel: TtdViewModel,
    private val isLoadMore: Boolean,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        if (fromCache || isLoadMore) {
            logThrowableError("TtdViewModel", throwable)
        } else {
            viewModel.showError(throwable, false)
        }
    }
}
