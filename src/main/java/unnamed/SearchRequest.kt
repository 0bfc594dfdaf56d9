package unnamed

/**
 * One free-text search call: SearchParamsConverter.toSearchParams turns it into SearchQuery.
 * Cache keys are built from hashCode and toString, so it is a data class.
 * The order of includeResults and includeFilters is a guess from SearchFetchLambda, which passes
 * true and then the inverse of its isUnfiltered flag. configId's type is a guess too (it becomes
 * SearchQuery.configId when not null).
 */
data class SearchRequest(
    val term: String,
    val filters: List<*>,
    val pagination: SearchPaginationRequest,
    val includeResults: Boolean,
    val includeFilters: Boolean,
    val configId: String?,
    val includeDebugInfo: Boolean,
)
