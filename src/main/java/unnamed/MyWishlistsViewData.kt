/*
 * Screen state for the wishlists list: delete mode with its selection count, the two banner flags
 * and the login-prompt callback.
 */
package unnamed

data class MyWishlistsViewData(
    val deleteMode: Boolean,
    val selectedItemsCount: Int,
    val wishlists: List<Any>,
    val showLoginPromptBanner: Boolean,
    val showWinYourWishlistBanner: Boolean,
    val onLoginPromptClick: ClickCallbackFunction,
)
