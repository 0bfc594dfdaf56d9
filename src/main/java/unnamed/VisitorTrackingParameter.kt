/*
 * Data class that pairs a visitor tracking key with its string value.
 */
package unnamed

data class VisitorTrackingParameter(
    val key: VisitorTrackingKey,
    val value: String
)
