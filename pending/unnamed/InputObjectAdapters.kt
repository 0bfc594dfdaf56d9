package unnamed

/**
 * Input adapters that GraphqlAdapters names through InputObjectAdapters. DURATION writes
 * SearchFiltersInput.durations: each SearchDurationRangeInput is written by ErrorDefinition kind 13
 * (minimum and maximum, each only when present).
 */
object InputObjectAdapters {
    @JvmField
    val DURATION: ErrorDefinition = ErrorDefinition.ENTRY_13
}
