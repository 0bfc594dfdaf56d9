package unnamed

/**
 * An address as the responses select it: only its one-line readable form, which may be null.
 */
data class ReadableFormat(val readableFormat: String?)
