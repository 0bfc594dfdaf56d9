package unnamed

/**
 * The "my wishlists" screen's view model (WishlistFragment, WishlistScreenKt2's myWishlistsVm),
 * which its callers also name WishlistViewModel.
 */
typealias WishlistViewModel = MyWishlistsViewModel
