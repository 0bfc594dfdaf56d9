package unnamed

/**
 * The product filter's deep-link tag (FilterSortInput.tagForDeeplink): the id of the category or
 * group the filter was opened for, and which of the two it is. ApolloScalarAdapter (kind 15)
 * writes it as { id, type }.
 */
data class DeepLinkValue(
    val id: String,
    val type: DeepLinkType,
)
