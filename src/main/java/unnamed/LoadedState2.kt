/*
 * Loaded UI state carrying cart-confirmation data, a ratings flag and a close callback.
 */
package unnamed

data class LoadedState(
        val data: AddToCartConfirmationData,
        val showSimplifiedRatings: Boolean,
        val onCloseButtonClicked: () -> Unit
) : UiState() {
    /**
     * Prints as Loaded, not LoadedState.
     */
    override fun toString(): String =
        "Loaded(data=$data, showSimplifiedRatings=$showSimplifiedRatings, onCloseButtonClicked=$onCloseButtonClicked)"
}
