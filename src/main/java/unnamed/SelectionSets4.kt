/*
 * Builds, once when the object is first used, Apollo compiled selection trees for a cart: the cart
 * selections, plus a removeCartItems field that takes an input variable and returns those same
 * cart selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

public object SelectionSets4 {
    public val cartSelections: List<CompiledSelection>

    public val removeCartItemsSelections: List<CompiledSelection>
    init {
        val selection = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

        // Cart selections are __typename followed by a fragment on Cart that uses
        // CartQuerySelections.cartFields.
        cartSelections = listOf(selection, CompiledFragment.Builder("Cart", listOf("Cart")).selections(CartQuerySelections.cartFields).build())

        val type = CartSpecs.cartSpec
        val emptyListNames = emptyList<CompiledCondition>()

        val pair = MutationSchema.MutationInputArgument
        val definition = CompiledVariable("input")
        val arg = Optional.Present(definition)

        // The argument value is the variable named input, unwrapped from Optional.Present.
        val list = listOf(CompiledArgument.Builder(pair).value((arg as Optional.Present<*>).value).build())
        removeCartItemsSelections = listOf(CompiledField.Builder("removeCartItems", type).arguments(list).selections(cartSelections).build())
    }
}
