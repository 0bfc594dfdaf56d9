package unnamed

import java.time.OffsetDateTime

/**
 * The CreditAwardAttributes fragment (on UserCreditAward) of the myCredits query: read by
 * AwardAdapter for a ledger entry and for the next credit to expire, mapped by toCreditAward().
 */
data class CreditAwardAttributes(
    val awardAmount: AwardAmount,
    val status: AwardStatus,
    val reissued: Boolean,
    val activeFrom: OffsetDateTime?,
    val expiresAt: OffsetDateTime?,
    val source: Source4?,
)
