package unnamed

import com.apollographql.apollo.api.notNull

object WishlistQuerySelections {
    /**
     * __typename is selected first. Each fragment applies only when the result's type matches, so
     * a response is read as WishlistResult or WishlistErrorResult.
     */
    val __wishlistResultSelections: List<yc4> = listOf(
            mc4("__typename", GraphQLString.type.notNull(), null, listOf(), listOf(), listOf()),
            oc4("WishlistResult", listOf("WishlistResult"), listOf(), WishlistResultSelections.selections),
            oc4("WishlistErrorResult", listOf("WishlistErrorResult"), listOf(), WishlistErrorResultSelections.selections)
    )


    /**
     * The getWishlists root field reuses the result selections above for each element.
     */
    val __rootSelections: List<yc4> = listOf(
            mc4("getWishlists", qc4.b(qc4.a(qc4.b(WishlistType.type))), null, listOf(), emptyList(), __wishlistResultSelections)
    )
}
