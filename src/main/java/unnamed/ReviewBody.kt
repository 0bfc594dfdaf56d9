/*
 * Holds review text with its current and original locale, any of which may be null.
 */
package unnamed

data class ReviewBody(
    val text: String?,
    val locale: String?,
    val originalLocale: String?
)
