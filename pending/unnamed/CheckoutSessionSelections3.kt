package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional

object CheckoutSessionSelections3 {
    /**
     * Always selects __typename. The fragment's fields apply only when the type is
     * CheckoutSession.
     */
    val checkoutSessionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = OfTypeWrapper(StringScalarType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "CheckoutSession",
            possibleTypes = listOf("CheckoutSession"),
            condition = emptyList(),
            selections = CheckoutSessionFragmentSelections.selections
        )
    )

    /**
     * Single root field createCheckoutSessionForCart, with its input argument bound to the
     * operation variable input.
     */
    val rootSelections: List<CompiledField> = listOf(
        CompiledField(
            name = "createCheckoutSessionForCart",
            type = OfTypeWrapper(CheckoutSessionDefinitions.type),
            alias = null,
            condition = emptyList(),
            arguments = listOf(
                ArgumentValue(
                    definition = CheckoutSessionMutationArguments.input,
                    value = Optional.Present(Variable("input"))
                )
            ),
            selections = checkoutSessionSelections
        )
    )

}
