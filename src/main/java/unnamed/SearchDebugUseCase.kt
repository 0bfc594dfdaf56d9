package unnamed

/**
 * The search-debug use case (FeatureViewModelProvider's createCatalogHolder()): whether the debug
 * panel's search debug switch ("search_debug_enabled", kept in the DebugFlagStore) is on, and the
 * search pipeline picked on the search debug screen. TtdViewModel reads the switch once, when it is
 * created, and sends the pipeline with each search (SearchFetchLambda); SearchDebugViewModel reads
 * and sets both through [preferences].
 */
class SearchDebugUseCase(val store: DebugFlagStore) {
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
     * The debug search that lists the pipelines (DispatchingSuspendLambda7Pending kind 26 runs one over a
     * search repository): one result, debug info included, with the picked pipeline. No search repository is
     * handed to this use case (createCatalogHolder() builds it over the flag store alone), so it gives the
     * request; SearchDebugViewModel starts it when it is created.
     */
    suspend fun search(): SearchRequest =
        SearchRequest("", emptyList<Any?>(), SearchPaginationRequest(SearchSort.FEATURED, 0, 1), false, false, l(), true)
}
