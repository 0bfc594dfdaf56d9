package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object WishlistSelections2 {
  /**
   * Always selects __typename; the Wishlist fields apply only when the object's type is Wishlist.
   */
  val wishlistFragmentSelections: List<CompiledSelection> = run {
    listOf(
      CompiledField("__typename", MiscUtils2.createTypeFromScalar(CoreTypes.string, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
      CompiledFragment("Wishlist", PayloadUtils.singletonListOf("Wishlist", "Wishlist", "typeCondition", "possibleTypes"), emptyList(), WishlistQueryFields2.wishlistSelections),
            )
  }

  val wishlistQuerySelections: List<CompiledField> = run {
    // The wishlist field reuses the fragment selections above, so changes there apply here too.
    listOf(
      CompiledField("wishlist", MiscUtils2.createType(WishlistDefaults.DEFAULT_WISHLIST, "wishlist", "name", "type"), null, emptyList(), PayloadUtils.emptyListChecked("selections", wishlistFragmentSelections), wishlistFragmentSelections),
            )
  }
}
