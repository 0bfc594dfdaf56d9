package unnamed

/**
 * A wishlist operation's network provider factory, as WishlistProviderFactories holds them; its callers use no members.
 */
interface ServiceProviders2
