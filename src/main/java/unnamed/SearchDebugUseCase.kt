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
}
