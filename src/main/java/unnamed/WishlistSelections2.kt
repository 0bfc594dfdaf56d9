/*
 * Builds compiled selection lists for a wishlist. wishlistQuerySelections selects a non-null
 * wishlist field, and its children are __typename plus the Wishlist fragment's selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object WishlistSelections2 {
  /**
   * Must be initialized before wishlistQuerySelections, which reads it; the object initializes its
   * properties top to bottom, so this order matters.
   */
  val wishlistFragmentSelections: List<CompiledSelection> = run {
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Wishlist", listOf("Wishlist")).selections(wishlistSelections).build(),
            )
  }

  val wishlistQuerySelections: List<CompiledField> = run {
    listOf(
      CompiledField.Builder("wishlist", WishlistDefaults.DEFAULT_WISHLIST.notNull()).selections(wishlistFragmentSelections).build(),
            )
  }
}
