/*
 * Holds a type name and its product list filter attributes. equals, hashCode and toString are
 * written out by hand, but each covers the same two fields, so equal filters always hash alike.
 */
package unnamed

data class Filter(
        val __typename: String,
        val productListFilterAttributes: ProductListFilterAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filter) return false
        if (__typename != other.__typename) return false
        if (productListFilterAttributes != other.productListFilterAttributes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The hash is typename hash times 31 plus the attributes hash.
        result = 31 * result + productListFilterAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Filter(__typename=$__typename, productListFilterAttributes=$productListFilterAttributes)"
    }
}
