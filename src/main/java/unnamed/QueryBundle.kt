package unnamed

/** Binding 93: the wishlist's GraphQL endpoints (variants 1, 2, 3, 0 and 4) and network dependencies (variants 5 and 8). */
class QueryBundle(
    val endpoint1: WishlistEndpoint,
    val dependencies5: NetworkDependencies,
    val endpoint2: WishlistEndpoint,
    val endpoint3: WishlistEndpoint,
    val endpoint0: WishlistEndpoint,
    val endpoint4: WishlistEndpoint,
    val dependencies8: NetworkDependencies,
)
