package unnamed

import com.velvizo.android.viatorql.dtos.credits.CreditAward

/**
 * Returns null for an UNKNOWN__ status, so those awards are dropped instead of mapped.
 */
public fun AwardDetails.toCreditAward(): CreditAward? {
    val creditStatus = when (status) {
        AwardStatus.GRANTED -> CreditAward.Status.GRANTED
        AwardStatus.PENDING -> CreditAward.Status.PENDING
        AwardStatus.CANCELLED -> CreditAward.Status.CANCELLED
        AwardStatus.UNKNOWN__ -> null
    } ?: return null
    // Source is set only when source, details and name are all present.
    return CreditAward(amount.moneyFragment.toMoney(), creditStatus, active, startDate, endDate,
        source?.details?.name?.let { CreditAward.Source(it) }
    )
}
