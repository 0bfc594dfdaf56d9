package unnamed

/** Binding 164: a GraphQL data source over the wishlist endpoint (variant 5). */
class QueryFeature164(
    val endpoint: WishlistEndpoint,
)
