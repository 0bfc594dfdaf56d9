package unnamed

/**
 * A product FAQ's question, { text }; the text may be absent.
 */
data class FaqQuestion(val text: String?)
