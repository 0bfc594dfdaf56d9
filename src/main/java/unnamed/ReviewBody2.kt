/*
 * Holds a review's text and its original locale, both possibly null.
 */
package unnamed

data class ReviewBody2(
    val text: String?,
    val originalLocale: String?

)
