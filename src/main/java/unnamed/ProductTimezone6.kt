/*
 * Wraps one zone id string; equality, hash code and text form all derive from zoneId alone.
 */
package unnamed

public class ProductTimezone6(
    public val zoneId: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTimezone6) return false
        if (zoneId != other.zoneId) return false
        return true
    }

    public override fun hashCode(): Int = zoneId.hashCode()

    public override fun toString(): String = "ProductTimezone(zoneId=$zoneId)"
}
