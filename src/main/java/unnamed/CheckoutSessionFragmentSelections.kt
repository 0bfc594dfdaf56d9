/*
 * Gives short names to pieces of the checkout session mutation's compiled selections. The
 * fragment's field list is read from CheckoutSessionSelections2, the input argument is built once
 * from its name, and OfTypeWrapper marks a compiled type non-null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull

/** The CheckoutSessionAttributes fragment's fields (CheckoutSessionSelections2.checkoutSessionSelections). */
object CheckoutSessionFragmentSelections {
    /**
     * This is a getter, so each read returns whatever
     * CheckoutSessionSelections2.checkoutSessionSelections holds at that moment.
     */
    val selections: List<CompiledSelection> get() = CheckoutSessionSelections2.checkoutSessionSelections
}

/** createCheckoutSessionForCart's "input" argument (CheckoutSessionSelections3). */
object CheckoutSessionMutationArguments {
    /**
     * The argument is built from its name alone, with nothing else set on the builder.
     */
    val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
}

/** The non-null wrapper CheckoutSessionSelections3 gives __typename and createCheckoutSessionForCart. */
fun OfTypeWrapper(type: CompiledType): CompiledNotNullType = type.notNull()
