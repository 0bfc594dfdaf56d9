package unnamed

/**
 * A `{ text }` selection (an attraction's description and short description), as
 * TextValueAdapter3 reads it; the text may be null.
 */
data class Description2(
    val text: String?,
)
