package unnamed

import com.velvizo.android.common.Money

/**
 * Holds a booking reference with its credits amount and a nullable credit status.
 */
data class CreditsBookingRefData(
    val bookingRef: String,
    val creditStatus: CreditStatus?,
    val creditsAmount: Money,
)
