package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

// ReportReasonsViewModel's pieces that no file held: its UI states, the names its report-reasons fetch
// gives the data layer's request stack (fetchFlow over createCachedNetworkFetcher, as PhotosFetcher's),
// and the two coroutines loadReasons launches.

/** What the report screen shows: loading, the reasons to pick from, or an error (offline or not). */
sealed interface ReportReasonsUiState

object ReportReasonsLoading : ReportReasonsUiState

data class ReportReasonsLoaded(val reasons: List<Any?>) : ReportReasonsUiState

data class ReportReasonsError(val isOffline: Boolean) : ReportReasonsUiState

/** The report use case's repository (binding 168) and its query executor, which it names config. */
internal typealias ReportReasonsRepository = ReportRepository

/** The reasons queries take no variables: each request is its query's one request object. */
typealias PhotoReasonsQuery = UserPhotoReportReasonsMetaRequest
typealias ReviewReasonsQuery = UserReviewReportReasonsMetaRequest

/**
 * The report reasons' request: the cached reasons first, then the backend's.
 * chosen: not shown in the code (the first commit names the request type only).
 */
fun ApiRequest(params: Any): ApiRequestBody = RefreshingRequest(params)

/**
 * The reasons' cache key (kind 0 photo, 1 review): the request holds nothing, so its class names the
 * one entry of each query (chosen: not shown in the code).
 */
class CacheKeyFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = request!!.javaClass.name
}

/**
 * The reasons of each answer that [source] (the caching fetcher's results) gives: kind 16 the photo
 * reasons, 17 the review reasons. A failed fetch ends the flow with its error.
 */
class ReportReasonsFlow(val source: Flow<CachingResult<Any?>>, val kind: Int) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        source.collect { result ->
            val reasons = when (kind) {
                16 -> (result.unwrap() as UserPhotoReportReasonsMetaQueryResponse).reasons
                else -> (result.unwrap() as UserReviewReportReasonsMetaQueryResponse).reasons
            }
            collector.emit(reasons)
        }
    }
}

/**
 * loadReasons' first coroutine (kind 14): shows each answer's reasons; a failed fetch shows the error,
 * offline when the network is down, unless reasons already show (the cached ones stay).
 */
class LoadActivitiesAction(
    val reasons: Flow<List<Any?>>,
    val viewModel: ReportReasonsViewModel,
    val forceRefresh: Boolean,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            reasons.collect { viewModel.uiStateFlow.value = ReportReasonsLoaded(it) }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            if (viewModel.uiStateFlow.value !is ReportReasonsLoaded) {
                viewModel.uiStateFlow.value = ReportReasonsError(!viewModel.networkStateUseCase.isEnabled())
            }
        }
    }
}

/** loadReasons' second coroutine (DispatchingSuspendLambda7 kind 20): an error shown follows the network state. */
class ReasonsCollector(val viewModel: ReportReasonsViewModel, val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (viewModel.uiStateFlow.value is ReportReasonsError) {
            viewModel.uiStateFlow.value = ReportReasonsError(!value)
        }
    }
}
