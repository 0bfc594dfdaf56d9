package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The booked-credit repository's network call: the GraphQL bookedItemCredit query for the params'
 * booking, each answer mapped to a BookedCreditResponse (ResponseMapper's booked-credit kind 15),
 * which is what the cache keeps.
 */
class BookedCreditsFetcher(
    val api: ApolloService,
    val params: BookedCreditsParams,
) : FlowSource2 {
    override fun getFlow(): Flow<*> = flow<Any?> {
        api.query(BookedItemCreditQuery(params.bookingId), null).collect(ResponseMapper(this, 15))
    }
}
