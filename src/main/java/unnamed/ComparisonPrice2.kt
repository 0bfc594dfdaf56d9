/*
 * Holds an amount with its Currency; toString prints the name ComparisonPrice, not
 * ComparisonPrice2.
 */
package unnamed

import java.util.Currency

data class ComparisonPrice2(
    val amount: Double,
    val currency: Currency
) {
    override fun toString() = buildString {
        append("ComparisonPrice(amount=")
        append(amount)
        append(", currency=")
        append(currency)
        append(')')
    }
}
