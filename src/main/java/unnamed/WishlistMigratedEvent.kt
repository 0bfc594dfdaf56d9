package unnamed

/** A logged-out wishlist moved into the account's default list by the wishlist migration (MigrateLocalWishlists). */
data class WishlistMigratedEvent(val name: String, val wishlistId: String) : AnalyticsEvent() {
    // chosen: not shown in the code (the event's label and parameter keys)
    override val label = "vi_wishlist_migrated"

    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf("wishlist_name" to this.name, "wishlist_id" to wishlistId)
}
