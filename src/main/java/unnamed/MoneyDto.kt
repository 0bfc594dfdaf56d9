/*
 * Holds a Double amount paired with its currency string.
 */
package unnamed

data class MoneyDto
    (val amount: Double, val currency: String)
