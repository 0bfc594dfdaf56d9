/*
 * Optional minimum and maximum pair with value equality.
 */
package unnamed

public class DurationRange2(
    public val minimum: Int?,
    public val maximum: Int?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DurationRange2) return false
        if (minimum != other.minimum) return false
        if (maximum != other.maximum) return false
        return true
    }

    public override fun hashCode(): Int {
        // Null hashes as 0, so (null, 5) and (0, 5) share hash 5 but are not equal.
        var result = minimum?.hashCode() ?: 0
        result = 31 * result + (maximum?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "DurationRange(minimum=$minimum, maximum=$maximum)"
}
