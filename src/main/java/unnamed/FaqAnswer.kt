package unnamed

/**
 * A product FAQ's answer, { text }; the text may be absent.
 */
data class FaqAnswer(val text: String?)
