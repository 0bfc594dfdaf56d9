/*
 * Wraps a single DispatchingThunk as an ExploreUtils subtype, with data-class equality.
 */
package unnamed

data class ConfirmAndPay(
    val onConfirmAndPayClicked: DispatchingThunk,
) : ExploreUtils()
