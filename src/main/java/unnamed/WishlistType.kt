package unnamed

import com.apollographql.apollo.api.UnionType

/**
 * The type of getWishlists' elements: a wishlist or a wishlist error, told apart by __typename
 * (WishlistQuerySelections reads each element as WishlistResult or WishlistErrorResult).
 */
object WishlistType {
    val type: UnionType = UnionType(
        // chosen: not shown in the code (the schema's union name appears in no document; the class name is used).
        "WishlistType",
        WishlistResultSelections.WISHLIST_RESULT_TYPE,
        WishlistErrorResultType.WISHLIST_ERROR_RESULT_TYPE,
    )
}
