/*
 * Holds a credits summary of available, pending and redeemed money amounts and the next
 * soon-to-expire award, each of which may be null.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.credits.domain.models.CreditAwardInfo

data class CreditsSummaryInfo(
  val availableBalance: Money?,
  val pendingBalance: Money?,
  val totalCreditRedeemed: Money?,
  val nextSoonToExpireCredit: CreditAwardInfo?,
)
