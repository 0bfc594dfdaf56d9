/*
 * Pairs a price amount, held as a Double, with its Currency.
 */
package unnamed

import java.util.Currency

data class DefaultUnitPrice(
    val amount: Double,
    val currency: Currency,
)
