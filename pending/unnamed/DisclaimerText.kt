package unnamed

/**
 * The pricing disclaimer's text, { text }; the text may be absent (TextAdapter12 reads and writes it).
 */
data class DisclaimerText(val text: String?)
