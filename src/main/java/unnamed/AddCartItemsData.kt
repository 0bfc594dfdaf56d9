package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * AddCartItemsMutation's data: the cart after the items were added, null when the backend returns
 * none. Its adapter (AddCartItemsAdapter) reads it.
 */
data class AddCartItemsData(
    val addCartItems: AddCartItems?,
) : Mutation.Data

/** The mutation names its data adapter so. */
typealias AddCartItemsMutationDataAdapter = AddCartItemsAdapter
