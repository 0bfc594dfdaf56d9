/*
 * Maps a CreditAward DTO to the domain CreditAwardInfo, copying amount, reissued and the dates as
 * they are; bookingId is null when the award has no source.
 */
package unnamed

import com.velvizo.android.credits.domain.models.CreditAwardInfo
import com.velvizo.android.credits.domain.models.CreditAwardStatus
import com.velvizo.android.viatorql.dtos.credits.CreditAward

internal object CreditAwardMapper {

    fun toCreditAwardInfo(award: CreditAward): CreditAwardInfo = CreditAwardInfo(
        amount = award.amount,
        status = when (award.status) {
            // There is no else branch, so adding a Status constant breaks compilation until it is
            // mapped here.
            CreditAward.Status.GRANTED -> CreditAwardStatus.GRANTED
            CreditAward.Status.PENDING -> CreditAwardStatus.PENDING
            CreditAward.Status.CANCELLED -> CreditAwardStatus.CANCELLED
        },
        reissued = award.reissued,
        activeFrom = award.activeFrom,
        expiresAt = award.expiresAt,
        bookingId = award.source?.bookingId
    )
}
