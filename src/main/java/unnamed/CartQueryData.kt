package unnamed

import com.apollographql.apollo.api.Query

/** The data of CartQuery: the cart the reference names, if there is one. */
data class CartQueryData(
    val cart: Cart2?,
) : Query.Data
