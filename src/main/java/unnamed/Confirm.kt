/*
 * A subtype of ExploreUtils that carries the thunk for confirmation, with data-class equality.
 */
package unnamed

data class Confirm(val onConfirmClicked: DispatchingThunk) : ExploreUtils()
