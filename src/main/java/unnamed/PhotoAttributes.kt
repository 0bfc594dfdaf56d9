package unnamed

/**
 * All three fields are nullable.
 */
data class PhotoAttributes(
    val mediaSource: MediaSource?,
    val sizes: List<ImageSize6>?,
    val mediaIdentifier: MediaIdentifierAttributes?,
) : AmendmentAttributes
