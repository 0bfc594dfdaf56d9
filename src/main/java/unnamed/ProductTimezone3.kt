/*
 * Holds a zone identifier string, and toString prints it under the ProductTimezone name.
 */
package unnamed

data class ProductTimezone3(
    val zoneId: String,
) {
    override fun toString(): String = "ProductTimezone(zoneId=$zoneId)"
}
