package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledType

object CheckoutSessionSelections {
  /**
   * "__typename" comes first so the response can be matched against the CheckoutSession inline
   * fragment. That fragment's fields come from CheckoutSessionSelections2.
   */
  val checkoutSessionSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      CompiledGraphQL.notNullType(CompiledType.STRING, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledFragment(
      "CheckoutSession",
      possibleTypes("CheckoutSession", "CheckoutSession", "typeCondition", "possibleTypes"),
      emptyList(),
      CheckoutSessionSelections2.checkoutSessionSelections
    )
  )

  /**
   * This must stay below checkoutSessionSelections. Object properties initialise in declaration
   * order, so the sub-selection must already be set when this list is built.
   */
  val checkoutSessionField: List<CompiledSelection> = listOf(CompiledField(
    "checkoutSession",
    CheckoutSessionDefinitions.checkoutSessionDefinition,
    null,
    FieldConditions.of(CheckoutSessionDefinitions.checkoutSessionDefinition, "checkoutSession", "name", "type"),
    listOf(
      ArgumentDefinition(
        ArgumentDefinitions.accessToken,
        ArgumentValue(CompiledGraphQL.variable(ArgumentDefinitions.accessToken, "definition", "accessToken"))
      ),
      ArgumentDefinition(
        ArgumentDefinitions.checkoutSessionRef,
        ArgumentValue(CompiledGraphQL.variable(ArgumentDefinitions.checkoutSessionRef, "definition",
            "checkoutSessionRef"))
      )
    ),
    checkoutSessionSelections
  ))

}
