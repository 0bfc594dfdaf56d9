package unnamed

/**
 * An attraction's name, { text }; the text may be absent.
 */
data class AttractionName(val text: String?)
