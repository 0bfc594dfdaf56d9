package unnamed

/**
 * A search filter holding category ids (FilterQuery.category; its sibling filters share the
 * ShelfComposables base); nothing here rejects an empty list.
 */
data class Category(
    val categoryIds: List<String>
) : ShelfComposables()
