/*
 * Value type holding a single time zone identifier string.
 */
package unnamed

data class ProductTimezone(
    val zoneId: String
)
