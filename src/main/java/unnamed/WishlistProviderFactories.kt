/*
 * Bundles seven factory dependencies; five share the ServiceProviders2 type, while getWishlists
 * and recentlyViewed use NetworkDependencies instead.
 */
package unnamed

class WishlistProviderFactories(
    val createWishlistNetworkProviderFactory: ServiceProviders2,
    val getWishlistsNetworkProviderFactory: NetworkDependencies,
    val modifyWishlistNetworkProviderFactory: ServiceProviders2,
    val removeWishlistItemsNetworkProviderFactory: ServiceProviders2,
    val addWishlistItemsNetworkProviderFactory: ServiceProviders2,
    val removeWishlistsNetworkProviderFactory: ServiceProviders2,
    val recentlyViewedNetworkProviderFactory: NetworkDependencies
)
