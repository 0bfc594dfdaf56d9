/*
 * Value holder for a cart. equals compares cartRef, cartItems and totalPrice. hashCode folds the
 * same three fields with factor 31, so equal carts hash alike. toString prints all three.
 */
package unnamed

import java.util.ArrayList

class CartData(
    val cartRef: String,
    val totalPrice: String?,
    val cartItems: ArrayList<CartProduct>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartData) {
            return false
        }
        return cartRef == other.cartRef && cartItems == other.cartItems && totalPrice == other.totalPrice
    }

    override fun hashCode(): Int {
        val result = cartRef.hashCode() * 31
        // For example, with cartRef hash r and item hash i, the value is (i + 31r) * 31 plus the
        // totalPrice hash, or plus 0 when totalPrice is null.
        val combined = (cartItems.hashCode() + result) * 31
        return combined + (totalPrice?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CartData(cartRef=$cartRef, cartItems=$cartItems, totalPrice=$totalPrice)"
    }
}
