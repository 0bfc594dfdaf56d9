package unnamed

import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyCreditsFetcher(
    val creditsNetworkProviderFactory: NetworkDependencies,
) {
    /**
     * The signed-in user's credits (GraphQL myCredits): the summary and the ledger, mapped as
     * ResponseMapper3's my-credits kind 22 maps them (that merged mapper stays pending with its other
     * kinds' gaps, so the fetcher maps here the same way). Without an available balance the answer
     * counts as absent and the flow fails.
     */
    fun myCredits(): Flow<MyCreditsResponse> =
        creditsNetworkProviderFactory.apolloService.query(MyCreditsQuery(), null).map { response ->
            val myCredits = response.data?.myCredits
            val summary = myCredits?.summary?.let { summary ->
                summary.availableBalance?.let { availableBalance ->
                    CreditsSummary(
                        availableBalance = availableBalance.creditMoneyAttributes.toMoney(),
                        pendingBalance = summary.pendingBalance?.let { it.creditMoneyAttributes.toMoney() },
                        totalCreditRedeemed = summary.totalCreditRedeemed?.let { it.creditMoneyAttributes.toMoney() },
                        nextSoonToExpireCredit = summary.nextSoonToExpireCredit?.let { it.creditAwardAttributes.toCreditAward() },
                    )
                }
            } ?: error("MyCreditsFetcher: Response data is null")
            // Each ledger entry keeps its first non-null form in the order award, redemption, expiry.
            val entries = myCredits.creditsLedgerEntries.orEmpty().mapNotNull { entry ->
                entry as CreditsLedgerEntry
                listOfNotNull(
                    entry.creditAwardAttributes?.toCreditAward()?.let { Award(it) },
                    entry.onUserCreditRedemption?.redemptionAmount?.let { RedemptionEntry(CreditRedemption(it.creditMoneyAttributes.toMoney())) },
                    entry.onUserCreditExpiry?.expiredAmount?.let { ExpiryEntry(CreditExpiry(it.creditMoneyAttributes.toMoney())) },
                ).firstOrNull()
            }
            MyCreditsResponse(summary, CreditsLedger(entries))
        }
}
