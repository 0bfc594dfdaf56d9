/*
 * Runs when a cart-item dialog choice is made, and the mode picks what happens. Mode 1 hides the
 * dialog, passes DELETE with the item reference and title to the owner's submitSelection, then
 * launches a coroutine in the owner's viewModelScope that carries the cart and item references.
 * Mode 0 passes CANCEL first and hides the dialog afterwards.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class CartItemAction(
    val owner: CartViewModel,
    val cartItemRef: ShowCartParams,
    val stateHolder: MutableValueHolder,
    val mode: Int
) : () -> Unit {
    public override operator fun invoke() {
        when (mode) {
            0 -> {
                owner.submitSelection(
                    CartSelection.CANCEL,
                    cartItemRef.cartItemRef,
                    cartItemRef.cartItemTitle
                )

                stateHolder.setValue(HiddenCartDialog)
            }

            // For delete, the dialog is hidden before the selection is submitted, the reverse of
            // the cancel order.
            1 -> {
                stateHolder.setValue(HiddenCartDialog)

                owner.submitSelection(
                    CartSelection.DELETE,
                    cartItemRef.cartItemRef,
                    cartItemRef.cartItemTitle
                )

                // Launched in viewModelScope, so it is cancelled when the view model is cleared.
                CoroutineLaunchers.launch(
                    owner.viewModelScope,
                    null,
                    null,
                    CoroutineStateLambda(
                        owner,
                        cartItemRef.cartRef,
                        cartItemRef.cartItemRef,
                        null,
                        4
                    ),
                    3
                )
            }

            else -> {
                // Any mode other than 0 or 1 behaves exactly like mode 0.
                owner.submitSelection(
                    CartSelection.CANCEL,
                    cartItemRef.cartItemRef,
                    cartItemRef.cartItemTitle
                )

                stateHolder.setValue(HiddenCartDialog)
            }
        }
    }
}
