/*
 * Loaded fast checkout state carrying the data to display.
 */
package unnamed

data class LoadedState14(val data: FastCheckoutViewData) : FastCheckoutViewState()
