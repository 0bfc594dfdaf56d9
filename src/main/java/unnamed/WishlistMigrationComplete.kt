package unnamed

/**
 * Analytics event sent when adding an item created (migrated into) a new wishlist, before the
 * add-to-wishlist event. [entryPoint] is where it was created (a WishlistEntryPoint or a screen
 * name; most callers pass null).
 */
data class WishlistMigrationComplete(val wishlistName: String, val wishlistId: String?, val entryPoint: Enum<*>?) :
    AnalyticsEvent2() {
    // chosen: not shown in the code (label and the "entry_point" key), after vi_delete_wishlist/vi_add_to_wishlist.
    override val label: String
        get() = "vi_wishlist_migration_complete"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf("wishlist_name" to wishlistName, "wishlist_id" to wishlistId, "entry_point" to entryPoint?.name)
}
