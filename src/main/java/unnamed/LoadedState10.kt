/*
 * Loaded cart state carrying cart data, checkout-loading and connectivity flags, and the
 * begin-checkout action.
 */
package unnamed

// Content state
data class LoadedState10(
    val data: CartData,
    val isCheckoutLoading: Boolean,
    val onBeginCheckoutClicked: BookingActionRunner2,
    val hasInternetConnection: Boolean
) : CartState() {
    /**
     * toString reports this state as Loaded.
     */
    override fun toString(): String =
        "Loaded(data=$data, isCheckoutLoading=$isCheckoutLoading, " +
            "onBeginCheckoutClicked=$onBeginCheckoutClicked, hasInternetConnection=$hasInternetConnection)"
}
