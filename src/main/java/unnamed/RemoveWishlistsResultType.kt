package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The result type of the removeWishlists mutation field (WishlistSelections: a WishlistRefsResult
 * or a WishlistErrorResult).
 */
object RemoveWishlistsResultType {
    // chosen: not shown in the code (the schema's name for this result type)
    val type: ObjectType = ObjectType.Builder("RemoveWishlistsResult").build()
}

private val removeWishlistsInputDefinition = CompiledArgumentDefinition.Builder("input").build()

/** removeWishlists' "input" argument, beside AddWishlistItemsFields' other input definitions. */
val AddWishlistItemsFields.inputDefinition: CompiledArgumentDefinition
    get() = removeWishlistsInputDefinition
