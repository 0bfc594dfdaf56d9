/*
 * Holds optional minimum and maximum amounts in one currency.
 */
package unnamed

import java.util.Currency

data class PriceRange3(
    val minimum: Int?,
    val maximum: Int?,
    val currency: Currency
) {
    override fun toString(): String = "PriceRange(minimum=$minimum, maximum=$maximum, currency=$currency)"
}
