package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvizo.android.viatorql.dtos.cart.CartItem

/** The add-to-cart confirmation's argument, under the key its view model reads ("cartItem"). */
data class AddToCartConfirmationFragmentArgs(val cartItem: CartItem) {
    fun toBundle(): Bundle = bundleOf("cartItem" to cartItem)
}
