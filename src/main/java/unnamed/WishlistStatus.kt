package unnamed

/**
 * Helper class for checking whether or not a product is already in a given wishlist.
 */
public data class WishlistStatus(

    /**
     * The product codes currently part of the wishlist
     */
    val savedProductCodes: Set<String>
) {

    /**
     * Returns `true` if and only if the wishlist contains the product code
     */
    public fun containsProductCode(productCode: String): Boolean {
        // Matching is exact and case-sensitive, and an empty set never contains any code.
        return savedProductCodes.contains(productCode)
    }
}
