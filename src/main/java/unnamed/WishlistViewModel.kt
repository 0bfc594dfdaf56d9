package unnamed

/**
 * The "my wishlists" screen's view model (WishlistFragment, WishlistScreenKt2's myWishlistsVm),
 * which its callers also name WishlistViewModel.
 */
typealias WishlistViewModel = MyWishlistsViewModel

/**
 * The recently viewed tab's view model (WishlistViewModel2): WishlistFragment names it SharedWishlistViewModel and
 * hands it to WishlistContent, whose parameter names it RecentlyViewedViewModel.
 */
typealias SharedWishlistViewModel = WishlistViewModel2

/** [SharedWishlistViewModel] as WishlistContent's recentlyViewedVm names it. */
typealias RecentlyViewedViewModel = WishlistViewModel2
