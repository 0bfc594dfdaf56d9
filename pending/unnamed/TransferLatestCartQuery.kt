package unnamed

import com.apollographql.apollo.api.CompiledSelection

object TransferLatestCartQuery {
  @JvmField
  public val CART_TYPE_SELECTIONS: List<CompiledSelection>

  @JvmField
  public val TRANSFER_LATEST_CART_FIELDS: List<CompiledSelection>

  /**
   * CART_TYPE_SELECTIONS must be built first, because the transferLatestCart field below reuses it
   * as its child selections.
   */
  init {
    val typenameType = TypeUtils.required(ScalarTypes.string, "__typename", "name", "type")
    val typenameField = FieldSelection(
      "__typename", typenameType, null, emptyList<Nothing>(), emptyList<Nothing>(), emptyList<Nothing>()
    )
    val possibleTypes = BuilderUtils.typeConditions("Cart", "Cart", "typeCondition", "possibleTypes")
    val fragmentConditions = emptyList<Nothing>()
    emptyList<Nothing>()
    val cartFields = CartSelections.fields
    // This selects __typename plus the fields of the Cart fragment.
    CART_TYPE_SELECTIONS = listOf<CompiledSelection>(
      typenameField,
      FragmentSelection("Cart", possibleTypes, fragmentConditions, cartFields),
    )

    val cartType = CartSchema.cartType
    val fieldConditions = CoreUtils.checkedEmpty(cartType, "transferLatestCart", "name", "type")
    val inputDefinition = TransferLatestCartArgs.input
    val inputValue = TypeUtils.argumentOf(inputDefinition, "definition", "input")
    val fieldArguments = BuilderUtils.arguments(
      inputDefinition, ValueArgument(inputValue), "arguments", CART_TYPE_SELECTIONS, "selections"
    )
    // The query exposes the single transferLatestCart field, typed as cart, with the input
    // argument and the cart selections.
    TRANSFER_LATEST_CART_FIELDS = listOf<CompiledSelection>(
      FieldSelection("transferLatestCart", cartType, null, fieldConditions, fieldArguments, CART_TYPE_SELECTIONS),
    )
  }
}
