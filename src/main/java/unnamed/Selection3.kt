package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * CartQuery's root selections: the cart field, given the query's cartRef variable, selecting
 * __typename and the Cart fields.
 */
object Selection3 {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("cart", CartSpecs.cartSpec)
            .arguments(listOf(CompiledArgument.Builder(cartRefArgument).value(CompiledVariable("cartRef")).build()))
            .selections(SelectionSets4.cartSelections)
            .build()
    )
}
