/*
 * Wraps a zone id string. Its toString reports it as ProductTimezone, without the trailing 9.
 */
package unnamed

data class ProductTimezone9(val zoneId: String) {
    override fun toString(): String = "ProductTimezone(zoneId=$zoneId)"
}
