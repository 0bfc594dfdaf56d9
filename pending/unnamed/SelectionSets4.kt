package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

public object SelectionSets4 {
    public val cartSelections: List<CompiledSelection>

    public val removeCartItemsSelections: List<CompiledSelection>
    init {
        val selection = CompiledField("__typename", MiscUtils2.createFieldType(
            type = StringType,
            name = "__typename",
            setter = "name",
            getter = "type"
        ), null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>())

        // Pairs a __typename field with the Cart fields, applied through an inline fragment on
        // type Cart.
        cartSelections = listOf(selection, CompiledFragment("Cart", PayloadUtils.singletonListOf("Cart", "Cart", "typeCondition", "possibleTypes"), emptyList<Any?>(), CartQuerySelections.cartFields))

        val type = CartSpecs.cartSpec
        val emptyListNames = SelectionUtils3.emptyListsFor(type, "removeCartItems", "name", "type")

        val pair = MutationSchema3.nameAndInputPair
        val definition = MiscUtils2.createInputDefinition(pair, "definition", "input")
        val arg = ArgumentValue(definition)

        // cartSelections must already be assigned here, since removeCartItems reuses it as its
        // sub-selection.
        val list = PayloadUtils.createSingleItemList(pair, arg, "arguments", cartSelections, "selections")
        removeCartItemsSelections = listOf(CompiledField("removeCartItems", type, null, emptyListNames, list, cartSelections))
    }
}
