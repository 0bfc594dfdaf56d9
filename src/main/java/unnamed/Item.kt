/*
 * A value made of a GraphQL __typename and an optional ProductFragment, compared, hashed and
 * printed by exactly those two fields.
 */
package unnamed

public class Item(
    public val __typename: String,
    public val baseProductAttributes: ProductFragment?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false
        if (__typename != other.__typename) return false
        if (baseProductAttributes != other.baseProductAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // A null baseProductAttributes contributes 0, so hashing never throws on it; multiplying
        // by 31 makes the result depend on field order.
        result = 31 * result + (baseProductAttributes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item(" +
            "__typename=$__typename, " +
            "baseProductAttributes=$baseProductAttributes" +
            ")"
    }
}
