/*
 * Holds a discounted price as a Double amount together with its java.util.Currency.
 */
package unnamed

import java.util.Currency

data class DiscountedPrice4(val amount: Double, val currency: Currency)
