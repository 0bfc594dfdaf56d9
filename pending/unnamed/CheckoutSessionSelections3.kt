package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional

object CheckoutSessionSelections3 {
    /**
     * Always selects __typename. The fragment's fields apply only when the type is
     * CheckoutSession.
     */
    val checkoutSessionSelections: List<CompiledSelection> = listOf(
        SelectionField(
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
    val rootSelections: List<SelectionField> = listOf(
        SelectionField(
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
