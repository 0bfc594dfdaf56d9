package unnamed

import java.util.Currency

/**
 * A price's retail (undiscounted) amount in its currency, as the booking price responses give it
 * beside the discounted one.
 */
data class RetailPrice(val amount: Double, val currency: Currency)
