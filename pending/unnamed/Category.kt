package unnamed

/**
 * A search filter holding category ids; nothing here rejects an empty list.
 */
data class Category(
    val categoryIds: List<String>
) : SearchFilter()
