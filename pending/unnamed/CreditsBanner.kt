package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo

/**
 * The rewards banner of the booking details payment section: the credit issued for the booking and
 * the click that opens the rewards (ComposeBookingDetailsViewModel builds it from
 * detailedBooking.bookedCredit?.issuedCredit and callbacks.onRewardsClick). The field names are
 * chosen: not shown in the code.
 */
data class CreditsBanner(
    val issuedCredit: BookedCreditInfo.IssuedCreditInfo,
    val onRewardsClick: () -> Unit,
)
