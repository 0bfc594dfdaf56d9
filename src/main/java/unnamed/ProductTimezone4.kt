/*
 * Wraps a zone id string. toString prints it as ProductTimezone.
 */
package unnamed

data class ProductTimezone4(val zoneId: String) {
    override fun toString(): String = "ProductTimezone(zoneId=$zoneId)"
}
