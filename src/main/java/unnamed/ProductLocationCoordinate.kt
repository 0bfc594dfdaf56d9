/*
 * Pairs a GraphQL __typename with its ProductLocationCoordinateFragment, with equals and hashCode
 * over both fields. hashCode uses the 31 * result + next pattern, so equal objects always hash
 * alike. toString prints the label LocationCoordinate1.
 */
package unnamed

class ProductLocationCoordinate(val typename: kotlin.String, val productLocationCoordinateFragment: ProductLocationCoordinateFragment) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductLocationCoordinate) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (productLocationCoordinateFragment != other.productLocationCoordinateFragment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + productLocationCoordinateFragment.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        return "LocationCoordinate1(__typename=$typename, productLocationCoordinateFragment=$productLocationCoordinateFragment)"
    }
}
