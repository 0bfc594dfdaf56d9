package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.credits.data.dtos.credits.BookedCredit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The booked-credit repository's network call: the GraphQL bookedItemCredit query for the params'
 * booking, each answer mapped to a BookedCreditResponse, which is what the cache keeps. The mapping
 * is the same as ResponseMapper's booked-credit kind 15.
 */
class BookedCreditsFetcher(
    val api: ApolloService,
    val params: BookedCreditsParams,
) : FlowSource2 {
    override fun getFlow(): Flow<*> =
        api.query(BookedItemCreditQuery(params.bookingId), null).map { response ->
            val result = response.requireData().bookedItemCredit
            BookedCreditResponse(
                result?.let {
                    BookedCredit(
                        it.eligibleForIssuance,
                        it.issuedCredit?.let { issuedCredit ->
                            val issuedAt = issuedCredit.activeFrom
                            val expiresAt = issuedCredit.expiresAt
                            // Both timestamps are required. If either is missing, the issued
                            // credit is dropped while eligible is still reported.
                            if (issuedAt != null && expiresAt != null) {
                                val money = issuedCredit.awardAmount.creditMoneyAttributes
                                BookedCredit.IssuedCredit(
                                    Money(money.amount, money.currency.currencyCode),
                                    issuedAt,
                                    expiresAt,
                                    issuedCredit.immediatelyAvailable,
                                )
                            } else {
                                null
                            }
                        },
                    )
                }
            )
        }
}
