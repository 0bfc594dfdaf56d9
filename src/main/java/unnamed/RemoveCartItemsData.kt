package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * RemoveCartItemsMutation's data: the cart after the items were removed, null when the backend
 * returns none. Its adapter (RemoveCartItemsAdapter) names the cart RemoveCartItem.
 */
data class RemoveCartItemsData(
    val removeCartItems: RemoveCartItem?,
) : Mutation.Data

/** The removal's cart: __typename and the Cart fields, as the cart query's cart (Cart2). */
typealias RemoveCartItem = Cart2

/** MultiTypeAdapter3 (case 12) writes the removal's input under this name. */
typealias CartItemsInput = RemoveCartItemsInput
