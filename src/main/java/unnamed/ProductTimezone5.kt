/*
 * Holds a zone ID string, which toString labels as ProductTimezone.
 */
package unnamed

data class ProductTimezone5(
    val zoneId: String,
) {
    override fun toString(): String = "ProductTimezone(zoneId=$zoneId)"
}
