/*
 * Builds the compiled selection sets for the transferLatestCart mutation field. The Cart selection
 * set is built first because the mutation field reuses it as its own sub-selection, so the two
 * assignments in init must keep this order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object TransferLatestCartQuery {
  @JvmField
  public val CART_TYPE_SELECTIONS: List<CompiledSelection>

  @JvmField
  public val TRANSFER_LATEST_CART_FIELDS: List<CompiledSelection>

  init {
    val typenameType = GraphQLString.type.notNull()
    val typenameField = CompiledField.Builder(
      "__typename", typenameType,
    ).condition( emptyList<CompiledCondition>(),
    ).arguments( emptyList<CompiledArgument>(),
    ).selections( emptyList<CompiledSelection>()
    ).build(
    )
    val possibleTypes = listOf("Cart")
    val fragmentConditions = emptyList<Nothing>()
    emptyList<Nothing>()
    val cartFields = CartQuerySelections.cartFields
    // A non-null __typename, then a fragment that applies the shared cart fields only when the
    // type is Cart.
    CART_TYPE_SELECTIONS = listOf<CompiledSelection>(
      typenameField,
      CompiledFragment.Builder("Cart", possibleTypes).selections(cartFields).build(),
    )

    val cartType = CartSpecs.cartSpec
    val fieldConditions = emptyList<CompiledCondition>()
    val inputDefinition = MutationSchema.MutationInputArgument
    val inputValue = CompiledVariable("input")
    // The single argument binds the mutation's input argument to the operation variable named
    // input.
    val fieldArguments = listOf(CompiledArgument.Builder(inputDefinition).value(inputValue).build())
    TRANSFER_LATEST_CART_FIELDS = listOf<CompiledSelection>(
      CompiledField.Builder("transferLatestCart", cartType).arguments(fieldArguments).selections(CART_TYPE_SELECTIONS).build(),
    )
  }
}
