/*
 * Runs when the user confirms a name in the create-wishlist dialog. It saves the dialog's product
 * to that wishlist, then hides the dialog. The product code and title come from the dialogState
 * given at construction. Hiding works on the current value of dialogStateFlow.
 */
package unnamed

import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import androidx.compose.runtime.MutableState

class WishlistCreateCallback(
    val wishlistActions: SelectWishlistViewModel,
    val dialogState: ShowCreateWishlistDialogState,
    val dialogStateFlow: MutableState<ShowCreateWishlistDialogState>,
    val variant: Int,
) : (String) -> Unit {
    override fun invoke(wishlistName: String) {
        val productCode = dialogState.productCode
        val productTitle = dialogState.productTitle

        wishlistActions.saveProductToWishlist(wishlistName, productCode, productTitle)
        dialogStateFlow.value = dialogStateFlow.value.hideDialog()
    }
}
