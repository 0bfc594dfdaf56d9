package unnamed

/**
 * wishlistName and onClick are nullable, so consumers must handle an event with no wishlist name
 * or no click action.
 */
data class ItemAdded(
    val title: String,
    val wishlistName: String?,
    val onClick: (() -> Unit)?
) : SnackbarMessage()

/** The wishlist screens name the added-to-wishlist message ItemAddedEvent. */
typealias ItemAddedEvent = ItemAdded
