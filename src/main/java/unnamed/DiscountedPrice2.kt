/*
 * Holds an amount with its currency, and toString prints it under the name DiscountedPrice.
 */
package unnamed

import java.util.Currency

data class DiscountedPrice2(
        val amount: Double,
        val currency: Currency
    ) {
    override fun toString(): String = "DiscountedPrice(amount=$amount, currency=$currency)"
}
