package unnamed

/**
 * All three fields are nullable, and sizes may also contain null entries.
 */
data class PhotoAttributes(
    val mediaSource: MediaSource?,
    val sizes: List<SerializedNode.Size?>?,
    val mediaIdentifier: MediaIdentifier?,
) : AmendmentAttributes
