package unnamed

/**
 * A photo's caption, { text }; the text may be absent.
 */
data class Caption(val text: String?)
