package unnamed

/** TtdViewModel's one-shot requests to its screen are the explore screens' view events. */
typealias TtdRequest = SnackbarAction

/** TtdViewModel asks for the filters under the name OpenFiltersRequest. */
typealias OpenFiltersRequest = OpenFilters

/** Scrolls the things-to-do list back to its first item. */
object ScrollToTopRequest : SnackbarAction()

/** Opens the filters when the screen was started to launch them (TtdFragmentArgs.launchFilter). */
object LaunchFilterRequest : SnackbarAction()

/**
 * Asks a logged-out user to log in before a product is saved; the product stays pending in the
 * wishlist use case meanwhile.
 */
data class LoginForWishlistRequest(
    val productCode: String,
    val productTitle: String,
) : SnackbarAction()
