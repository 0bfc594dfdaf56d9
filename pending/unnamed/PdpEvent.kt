package unnamed

/**
 * The product page's one-off events: PdpViewModel emits them on its eventFlow and the page's
 * handler (PdpEventHandler2) acts on each.
 */
interface PdpEvent {
    /** Leave the product page (the back press when no full-screen photo view is open). */
    object NavigateBack : PdpEvent
}

/** The product was saved to a wishlist. */
data class WishlistSavedEvent(val productCode: String, val productTitle: String) : PdpEvent

/** The product was removed from the wishlists. */
data class WishlistRemovedEvent(val productCode: String, val productTitle: String) : PdpEvent
