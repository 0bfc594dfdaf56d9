/*
 * Wraps a zone id string as a value, with equality and hash based on that string alone. The string
 * is stored as given, with no check that it names a real zone.
 */
package unnamed

class ProductTimezone8 {

    val zoneId: String

    constructor(zoneId: String) {
        this.zoneId = zoneId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductTimezone8) {
            return false
        }
        if (zoneId != other.zoneId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return zoneId.hashCode()
    }

    override fun toString(): String {
        return ("ProductTimezone(zoneId=" + zoneId + ")")
    }
}
