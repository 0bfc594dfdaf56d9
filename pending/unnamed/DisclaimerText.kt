package unnamed

/**
 * A pricing disclaimer's text, { text } (PricingDisclaimer.text, read and written by TextAdapter12);
 * the text may be absent.
 */
data class DisclaimerText(val text: String?)
