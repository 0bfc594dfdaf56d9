/*
 * A price amount as a Double paired with its currency.
 */
package unnamed

import java.util.Currency

data class PriceLowerBound(val value: Double, val currency: Currency)
