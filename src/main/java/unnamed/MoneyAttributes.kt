/*
 * Amendment attributes pairing a Double amount with a java.util.Currency, compared by both.
 */
package unnamed

import java.util.Currency

data class MoneyAttributes(
    val amount: Double,
    val currency: Currency,
) : AmendmentAttributes
