/*
 * Holds an upper price limit as a Double amount plus its Currency.
 */
package unnamed

import java.util.Currency

data class PriceUpperBound(val value: Double, val currency: Currency)
