package unnamed

/** The wishlist details screen's loaded state: the view data it shows. */
internal data class SearchFilterUpdate(@JvmField val data: WishlistDetailsViewData) : WishlistState()
