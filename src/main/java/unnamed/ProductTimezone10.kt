/*
 * Wraps a zone id string as a value type: two instances are equal and hash alike exactly when
 * their zone id strings match.
 */
package unnamed

class ProductTimezone10(val zoneId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTimezone10) return false

        if (zoneId != other.zoneId) return false

        return true
    }

    override fun hashCode(): Int {
        return zoneId.hashCode()
    }

    override fun toString(): String {
        return "ProductTimezone(zoneId=$zoneId)"
    }
}
