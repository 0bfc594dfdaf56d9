/*
 * Describes the removeWishlists GraphQL mutation to the Apollo runtime. The runtime sends id or
 * document along with the variables written by serializeVariables. It then parses the reply with
 * the adapter, following the selections from rootField. Instances compare by their input, so two
 * mutations with equal inputs count as the same operation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class RemoveWishlistsMutation(
  val input: RemoveWishlistsInput,
) : Mutation<RemoveWishlistsData2> {
  /**
   * A fixed string returned as-is, not computed from document here.
   */
  override fun id(): String = "37a065b9019e5153394672043445a1a94dd931a1f99b7cb31253374f02cf3d58"

  override fun name(): String = "removeWishlists"

  /**
   * A success result returns only refs. An error result goes through the fragment, whose aliases
   * rename errorWishlistRef and errorWishlistItemRef to wishlistId and wishlistItemId.
   */
  override fun document(): String =
      "mutation removeWishlists(\$input: RemoveWishlistsInput!) { removeWishlists(input: \$input) { __typename ... on WishlistRefsResult { refs } ...WishlistErrorAttributes } }  fragment WishlistErrorAttributes on WishlistErrorResult { error { reason details wishlistId: errorWishlistRef wishlistItemId: errorWishlistItemRef } }"

  override fun rootField(): CompiledField {
    val mutationType = MutationSchema.MUTATION_TYPE
    val arguments = emptyList<CompiledCondition>()
    // The field is named "data" and typed as the mutation root. Its children come entirely from
    // the shared selections.
    return CompiledField.Builder("data", mutationType).selections(WishlistSelections.removeWishlistsFields).build()
  }

  override fun adapter(): Adapter<RemoveWishlistsData2> =
      RemoveWishlistsAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, emitDefaults: Boolean) {
    // Only the single "input" variable is written, and the same way whatever emitDefaults is.
    writer.name("input")
    SessionTypeHelper.TYPE_TWELVE.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveWishlistsMutation) return false
    return input == other.input
  }

  override fun hashCode(): Int {
    // Hashes on wishlistRefs alone. This agrees with equals as long as equal inputs always carry
    // equal wishlistRefs.
    return input.wishlistRefs.hashCode()
  }

  override fun toString(): String {
    return "RemoveWishlistsMutation(input=$input)"
  }
}
