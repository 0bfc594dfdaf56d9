package unnamed

import java.util.Currency

/**
 * Represents an amount of money with its currency type.
 */
data class RecentActivityFilterMoneyInput(
    val amount: Double,
    val currency: Currency
)
