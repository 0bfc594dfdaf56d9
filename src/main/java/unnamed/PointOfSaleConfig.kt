/*
 * Holds a point of sale's base URL, currencies and allowed web-view URLs.
 */
package unnamed

import java.util.Currency

data class PointOfSaleConfig(
    val baseUrl: String,
    val defaultCurrency: Currency,
    val availableCurrencies: ArrayList<Currency>,
    val allowedWebViewUrls: ArrayList<String>
)
