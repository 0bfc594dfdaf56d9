package unnamed

/**
 * A product's brief description (`briefDescription { text }`); TextAdapter9 reads it, and the text
 * stays null when the response has none.
 */
data class BriefDescription(val text: String?)
