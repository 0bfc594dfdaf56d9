package unnamed

/**
 * Data-class wrapper around a list of specials, as a ShelfComposables subtype.
 */
data class Special public constructor(
    public val specials: List<Any?>,
) : ShelfComposables()
