/*
 * Pairs a Double amount with the java.util.Currency it is in.
 */
package unnamed

import java.util.Currency

data class MoneyInput(
    val amount: Double,
    val currency: Currency,
)
