package unnamed

/**
 * value may be null; name is always present.
 */
@mhh
data class NameValuePair(
    val name: String,
    val value: String?
)
