package unnamed

/**
 * Input naming the primary, selected, deep-link and destination tag filters.
 */
data class ProductListTagFiltersInput(
    val primaryTagId : AccessToken2,
    val selectedTagIds : ArgumentValue,
    val tagForDeepLink : AccessToken2,
    val destinationTags : ArgumentValue
)
