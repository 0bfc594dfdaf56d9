package unnamed

/**
 * The product page's one-off events are the screens' BottomSheetAction family (OpenReviewsList,
 * OpenWishlistDetails4, OpenPdpBottomSheet, ShareData2, ...): PdpViewModel emits them on its
 * eventFlow and the page's handler (PdpEventHandler2) acts on each.
 */
typealias PdpEvent = BottomSheetAction

/**
 * Leave the product page (the back press when no full-screen photo view is open). Named apart
 * from NavigateBack, the navigation item that carries a product code.
 */
object PdpNavigateBack : BottomSheetAction()

/** The product was saved to a wishlist. */
data class WishlistSavedEvent(val productCode: String, val productTitle: String) : BottomSheetAction()

/** The product was removed from the wishlists. */
data class WishlistRemovedEvent(val productCode: String, val productTitle: String) : BottomSheetAction()
