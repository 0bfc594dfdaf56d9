package unnamed

/**
 * A `{ text }` object of the product content: StringAdapter reads and writes it, and
 * UniqueContentAttributes holds it as its longDescription. A null text is kept as null.
 */
data class InsiderTips(
    val text: String?
)
