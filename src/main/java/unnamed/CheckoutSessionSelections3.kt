/*
 * Builds the Apollo selection tree for one root field, createCheckoutSessionForCart, whose input
 * argument is bound to the operation variable named input. Under it the result reads __typename
 * and, when the returned type is CheckoutSession, the fields in CheckoutSessionFragmentSelections.
 * The fragment gives one possible type, so every CheckoutSession result gets those fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

object CheckoutSessionSelections3 {
    /**
     * Declared before rootSelections because object properties are initialised top to bottom, and
     * rootSelections reads this list while it is being built.
     */
    val checkoutSessionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = OfTypeWrapper(GraphQLString.type),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "CheckoutSession",
            possibleTypes = listOf("CheckoutSession"),
        ).condition(
            condition = emptyList(),
        ).selections(
            selections = CheckoutSessionFragmentSelections.selections
        ).build(
        )
    )

    /**
     * With no alias and no condition, the response key is the field name and the field is always
     * selected; the argument value comes from the variables when the operation runs.
     */
    val rootSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "createCheckoutSessionForCart",
            type = OfTypeWrapper(CheckoutSessionDefinitions.type),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(CheckoutSessionMutationArguments.input).value(CompiledVariable("input")).build()
            ),
        ).selections(
            selections = checkoutSessionSelections
        ).build(
        )
    )

}
