package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

object CheckoutSessionSelections3 {
    /**
     * Always selects __typename. The fragment's fields apply only when the type is
     * CheckoutSession.
     */
    val checkoutSessionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", OfTypeWrapper(GraphQLString.type)).build(),
        CompiledFragment.Builder("CheckoutSession", listOf("CheckoutSession")).selections(CheckoutSessionFragmentSelections.selections).build()
    )

    /**
     * Single root field createCheckoutSessionForCart, with its input argument bound to the
     * operation variable input.
     */
    val rootSelections: List<CompiledField> = listOf(
        CompiledField.Builder("createCheckoutSessionForCart", OfTypeWrapper(CheckoutSessionDefinitions.type)).arguments(listOf(
                CompiledArgument.Builder(CheckoutSessionMutationArguments.input).value(CompiledVariable("input")).build()
            )).selections(checkoutSessionSelections).build()
    )

}
