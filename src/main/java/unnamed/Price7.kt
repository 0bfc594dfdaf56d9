/*
 * Filter holding optional minimum and maximum bounds, compared by value.
 */
package unnamed

public class Price7(
    public val minimum: Int?,
    public val maximum: Int?,
) : FilterBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Price7) return false
        if (minimum != other.minimum) return false
        if (maximum != other.maximum) return false
        return true
    }

    public override fun hashCode(): Int {
        // A null bound counts as 0, so (1, 2) hashes to 31 * 1 + 2 = 33.
        var result = minimum?.hashCode() ?: 0
        result = 31 * result + (maximum?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "Price(minimum=$minimum, maximum=$maximum)"
}
