/*
 * Loads report reasons for either a user photo or a user review and exposes them as UI state. The
 * saved-state flag reportPhoto picks which query runs. Both branches build the same cached network
 * fetch, each with its own query, response serializer and cache entry name. loadReasons resets the
 * state to loading, builds that flow and hands it to coroutines in viewModelScope. One-off events
 * go through a rendezvous channel that is read as eventFlow.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope

class ReportReasonsViewModel(
    val reportUseCase: RepositoryUseCase,
    val stateViewHandle: SavedStateHandle,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
) : BaseViewModel() {

    /**
     * Starts at ReportReasonsLoading and is set back to it at the start of every loadReasons call.
     */
    val uiStateFlow = MutableStateFlow<ReportReasonsUiState>(ReportReasonsLoading)

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Capacity 0 makes a rendezvous channel: a send suspends until a collector of eventFlow takes
     * the event, and receiveAsFlow hands each event to just one collector.
     */
    val eventChannel = Channel<Any?>(0)

    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Reads the reportPhoto saved-state key; a missing key counts as false, which selects the
     * review reasons.
     */
    fun isReportPhoto(): Boolean = stateViewHandle["reportPhoto"] ?: false

    fun loadReasons(forceRefresh: Boolean) {
        uiStateFlow.value = ReportReasonsLoading
        val reportPhoto = isReportPhoto()
        val flow = if (reportPhoto) {
            // Precondition: the use case's repository must be a ReportReasonsRepository, or this
            // cast throws ClassCastException.
            val repository = reportUseCase.repository as ReportReasonsRepository
            val query = PhotoReasonsQuery
            val request = ApiRequest(query)
            val config = repository.executor
            val client = config.fetcherFactory
            // The string names this response's cache entry and keeps photo reasons apart from
            // review reasons; the review branch uses its own name and CacheKeyFunction(1).
            val responseSpec = CacheEntrySerializer(
                CacheKeyFunction(0),
                UserPhotoReportReasonsMetaQueryResponseSerializer,
                "com.example.android.report.user.photo.reasons.response",
            )
            val timeProvider = config.timeProvider as TimeProvider
            val responses = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    responseSpec,
                    // DefaultCachePolicy: the never-expiring policy (chosen: not shown in the code).
                    CacheRules(DefaultThreadPolicy, NegatedCheckLambda(timeProvider, null, 0)),
                    MultiRoleHolder(config.apolloService, query),
                ),
                request,
            )
            ReportReasonsFlow(responses, 16)
        } else {
            val repository = reportUseCase.repository as ReportReasonsRepository
            val query = ReviewReasonsQuery
            val request = ApiRequest(query)
            val config = repository.executor
            val client = config.fetcherFactory
            val responseSpec = CacheEntrySerializer(
                CacheKeyFunction(1),
                UserReviewReportReasonsResponseSerializer,
                "com.example.android.report.user.review.reasons.response",
            )
            val timeProvider = config.timeProvider as TimeProvider
            val responses = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    responseSpec,
                    // DefaultCachePolicy: the never-expiring policy (chosen: not shown in the code).
                    CacheRules(DefaultThreadPolicy, NegatedCheckLambda(timeProvider, null, 0)),
                    MultiRoleHolder(config.apolloService, query),
                ),
                request,
            )
            ReportReasonsFlow(responses, 17)
        }
        // Both coroutines run in viewModelScope, so they are cancelled when the view model is
        // cleared. The first one receives the chosen flow and the forceRefresh flag.
        this.viewModelScope.launch(block = LoadActivitiesAction(flow, this, forceRefresh, null, 14) as suspend CoroutineScope.() -> Unit)
        this.viewModelScope.launch(block = DispatchingSuspendLambda7(this, null, 20) as suspend CoroutineScope.() -> Unit)
    }
}
