package unnamed

/**
 * __typename holds the GraphQL type name, and wishlistProductAttributes is non-null.
 */
data class Product(
    val __typename: String,
    val wishlistProductAttributes: WishlistProductAttributes
)
{
    /** The compiled selections read the schema type through it (BookingConfirmationListQueryTypes). */
    companion object
}
