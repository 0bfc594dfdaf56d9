/*
 * Holds a numeric size together with its unit label as one value.
 */
package unnamed

data class FormattedSize (
    val size: Float,
    val unit: String
)
