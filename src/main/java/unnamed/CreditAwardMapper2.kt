package unnamed

import com.velvizo.android.viatorql.dtos.credits.CreditAward

/**
 * Returns null for an UNKNOWN__ status, so those awards are dropped instead of mapped.
 */
public fun CreditAwardAttributes.toCreditAward(): CreditAward? {
    val creditStatus = when (status) {
        AwardStatus.GRANTED -> CreditAward.Status.GRANTED
        AwardStatus.PENDING -> CreditAward.Status.PENDING
        AwardStatus.CANCELLED -> CreditAward.Status.CANCELLED
        AwardStatus.UNKNOWN__ -> null
    } ?: return null
    // Source is set only when the source is a booking item result with its id.
    return CreditAward(awardAmount.creditMoneyAttributes.toMoney(), creditStatus, reissued, activeFrom, expiresAt,
        source?.onBookingItemResult?.id?.let { CreditAward.Source(it) }
    )
}
