/*
 * Wraps a time zone id string with data-class equality.
 */
package unnamed

data class CancellationTimezone(
    val zoneId: String
)
