package unnamed

/**
 * Pairs a delimiter string with an accompanying info string.
 */
data class OpeningInfo(val delimiter: String, val info: String)
