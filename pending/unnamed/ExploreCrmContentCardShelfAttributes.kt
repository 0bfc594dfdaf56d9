package unnamed

/**
 * As a data class, equality and hashing depend only on id.
 */
data class ExploreCrmContentCardShelfAttributes(
    val id: ShelfType,
) : AmendmentAttributes
