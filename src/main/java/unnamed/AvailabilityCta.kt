package unnamed

/** The availability screen's call-to-action buttons, as AvailabilityViewState names their types. */
typealias AvailabilityCta = CtaType

/**
 * The button's automation id (CtaState.automationId).
 * chosen: not shown in the code (the screen's name, then the button's string resource name)
 */
fun CtaType.getId(): String = when (this) {
    CtaType.ADD_TO_CART -> "availability_add_to_cart_cta"
    CtaType.BOOK_NOW -> "availability_book_now"
}
