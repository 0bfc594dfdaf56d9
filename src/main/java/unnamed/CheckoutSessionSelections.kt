/*
 * Holds Apollo compiled selections for a checkoutSession field. The field passes the operation
 * variables accessToken and checkoutSessionRef as its arguments. Its result selects __typename
 * plus the fields of a CheckoutSession fragment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object CheckoutSessionSelections {
  /**
   * Object properties initialise in textual order. This list must stay above checkoutSessionField,
   * which reads it during initialisation and would otherwise get null.
   */
  val checkoutSessionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    ),
    CompiledFragment.Builder(
      "CheckoutSession",
      listOf("CheckoutSession"),
    ).condition(
      emptyList(),
    ).selections(
      CheckoutSessionSelections2.checkoutSessionSelections
    ).build(
    )
  )

  /**
   * Each argument is bound to a named variable, so its value comes from the operation's variables
   * when the operation runs.
   */
  val checkoutSessionField: List<CompiledSelection> = listOf(CompiledField.Builder(
    "checkoutSession",
    CheckoutSessionDefinitions.checkoutSessionDefinition,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    listOf(
      CompiledArgument.Builder(accessTokenArgument).value(CompiledVariable("accessToken")).build(),
      CompiledArgument.Builder(checkoutSessionRefArgument).value(CompiledVariable("checkoutSessionRef")).build()
    ),
  ).selections(
    checkoutSessionSelections
  ).build(
  ))

}
