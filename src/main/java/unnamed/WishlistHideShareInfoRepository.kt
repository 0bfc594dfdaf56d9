package unnamed

/**
 * The wishlist share-info banner's hide flag store (TaggedHolder6 kind 6): MultiRoleAdapter's
 * StorageFacade role, as FeatureViewModelProvider builds it and WishlistDetailsViewModel reads it
 * (target's WISHLIST_HIDE_SHARE_INFO_BANNER flag).
 */
typealias WishlistHideShareInfoRepository = MultiRoleAdapter
