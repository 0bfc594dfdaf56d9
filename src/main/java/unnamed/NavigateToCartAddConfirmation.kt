/*
 * WalletPassResult case telling the caller to navigate with the added CartItem.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartItem

data class NavigateToCartAddConfirmation(val cartItem: CartItem): WalletPassResult()
