package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * TransferLatestCartMutation's data: the signed-in user's cart after the visitor's latest cart
 * moved into it, null when the backend returns none.
 */
data class TransferLatestCartData(
    val transferLatestCart: CartItemDto?,
) : Mutation.Data

/** The mutation's data adapter names it CartDto. */
typealias CartDto = TransferLatestCartData
