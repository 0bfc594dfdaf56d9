package unnamed

/**
 * A `{ text { title description } }` object: its text may be absent.
 */
data class TextWrapper(
    val text: TitleDescription?,
)
