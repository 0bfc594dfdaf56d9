package unnamed

/**
 * A { text } object TextInputAdapter7 reads; the text may be absent.
 */
data class ConfirmationDto(val text: String?)
