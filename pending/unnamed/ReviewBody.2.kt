package unnamed

/**
 * Both fields may be null, independently of each other.
 */
data class ReviewBody(
    val text: String?,
    val originalLocale: String?

)
