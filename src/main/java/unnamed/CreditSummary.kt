/*
 * Groups four optional credit figures: the available balance, the total redeemed, the pending
 * balance and the next credit due to expire.
 */
package unnamed

data class CreditSummary(
    val availableBalance: AvailableBalance?,
    val totalCreditRedeemed: TotalCreditRedeemed?,
    val pendingBalance: PendingBalance?,
    val nextSoonToExpireCredit: NextSoonToExpireCredit?
){
    /**
     * Prints under the name Summary, not CreditSummary, and shows each null field as "null".
     */
    override fun toString(): String {
        return "Summary(availableBalance=$availableBalance, totalCreditRedeemed=$totalCreditRedeemed, pendingBalance=$pendingBalance, nextSoonToExpireCredit=$nextSoonToExpireCredit)"
    }
}
