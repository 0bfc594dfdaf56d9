package unnamed

/**
 * Groups twelve wishlist callbacks into one value: eight are WishlistActionLambda, three are
 * WishlistActionHandler and one is WishlistDeleteHandler. They cover share, delete, edit, dialog
 * and view-event actions.
 */
data class WishlistDetailsCallbacks(
    val onResume: WishlistActionLambda,
    val onProductShared: WishlistActionHandler,
    val onStartExploringClicked: WishlistActionLambda,
    val closeShareInfo: WishlistActionLambda,
    val closeShareOverlay: WishlistActionLambda,
    val onShareButtonClick: WishlistActionLambda,
    val onDeleteButtonClick: WishlistActionLambda,
    val onEditButtonClick: WishlistActionHandler,
    val onDeleteWishlist: WishlistDeleteHandler,
    val onEditWishlist: WishlistActionHandler,
    val onResetViewEvent: WishlistActionLambda,
    val onDismissDialogs: WishlistActionLambda
)
