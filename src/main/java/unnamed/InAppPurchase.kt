package unnamed

import java.util.Currency

/**
 * Data class for in-app purchases
 */
data class InAppPurchase(
    /**
     * Your event name.
     */
    val eventName: String,
    /**
     * Revenue of purchase
     */
    val amount: Double,
    /**
     * Currency type of purchases use ISO 4217 currency codes
     */
    val currency: Currency
)
