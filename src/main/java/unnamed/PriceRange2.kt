/*
 * Holds selected and permitted price bounds with a currency. Only the permitted minimum is
 * required, and toString labels the class PriceRange.
 */
package unnamed

import java.util.Currency

data class PriceRange2(
    val minimumSelected: Int?,
    val maximumSelected: Int?,
    val minimumPermitted: Int,
    val maximumPermitted: Int?,
    val currency: Currency
) {
    override fun toString(): String =
        "PriceRange(minimumSelected=$minimumSelected, maximumSelected=$maximumSelected, " +
            "minimumPermitted=$minimumPermitted, maximumPermitted=$maximumPermitted, currency=$currency)"
}
