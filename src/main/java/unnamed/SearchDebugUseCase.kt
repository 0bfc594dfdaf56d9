package unnamed

import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The search-debug use case (FeatureViewModelProvider's createCatalogHolder()): whether the debug
 * panel's search debug switch ("search_debug_enabled", kept in the DebugFlagStore) is on, and the
 * search pipeline picked on the search debug screen. TtdViewModel reads the switch once, when it is
 * created, and sends the pipeline with each search (SearchFetchLambda); SearchDebugViewModel reads
 * and sets both through [preferences]. [searchUseCase] is the free-text search use case the things-to-do searches run
 * through (a DelegatingHelper over the search fetcher), which the debug search that lists the pipelines runs through.
 */
class SearchDebugUseCase(val store: DebugFlagStore, val searchUseCase: DelegatingHelper? = null) {
    val preferences: SearchFlags = SearchFlags(store)

    fun isEnabled(): Boolean = store.isEnabled("search_debug_enabled")

    /** The pipeline id searches run with (SearchRequest's configId); null when none was picked or debug was turned off. */
    fun l(): String? = store.getString("search_debug_pipeline_id")

    /**
     * What the search debug screen shows as its status (SearchDebugMapper.status): the pipeline searches run
     * with while debugging is on, null while it is off (chosen: not shown in the code; nothing reads it).
     */
    fun status(): Any? = if (isEnabled()) l() else null

    /**
     * The debug search that lists the pipelines (DispatchingSuspendLambda7Pending kind 26): one result, debug info
     * included, through the free-text search (UseCaseFlowLambda kind 28, as the things-to-do searches run); the
     * pipelines are the response's available ones. A failed search is logged and lists none (ErrorHandlingLambda4
     * kind 25); so does a use case built without the search.
     */
    suspend fun search(): List<AvailablePipeline> {
        val request = SearchRequest("", emptyList<Any?>(), SearchPaginationRequest(SearchSort.FEATURED, 0, 1), false, false, null, true)
        val useCase = searchUseCase ?: return emptyList()
        return try {
            val response = (UseCaseFlowLambda(useCase, null, 28).invoke(request) as Flow<*>).first() as FreeTextSearchResponse
            response.debugInfo?.availablePipelines.orEmpty().map { AvailablePipeline(it) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            logDebug("Error fetching pipelines: " + e.message, "SearchPipelineViewModel")
            emptyList()
        }
    }
}
