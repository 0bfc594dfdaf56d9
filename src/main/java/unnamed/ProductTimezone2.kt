/*
 * Wraps a zone id string, with equality and hashing on that string alone. toString prints it under
 * the name ProductTimezone.
 */
package unnamed

class ProductTimezone2(val zoneId: String) {
    public final override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is ProductTimezone2) return false;
        if (zoneId != other.zoneId) return false;
        return true;
    }

    public final override fun hashCode(): Int {
        return zoneId.hashCode();
    }

    public final override fun toString(): String {
        return "ProductTimezone(zoneId=" + zoneId + ")";
    }
}
