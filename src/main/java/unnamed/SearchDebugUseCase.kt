package unnamed

/**
 * The search-debug use case (FeatureViewModelProvider's createCatalogHolder()): whether the debug
 * panel's search debug switch ("search_debug_enabled", kept in the DebugFlagStore) is on.
 * TtdViewModel reads it once, when it is created.
 */
class SearchDebugUseCase(val store: DebugFlagStore) {
    fun isEnabled(): Boolean = store.isEnabled("search_debug_enabled")
}
