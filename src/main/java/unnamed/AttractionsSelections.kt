/*
 * Apollo compiled selections for a query with an optional title and a required attractions list.
 * Each attraction selects __typename and, for the Attraction type, the product summary selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object AttractionsSelections {
    val attractionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Attraction", listOf("Attraction")).selections(ProductSelections3.productSummarySelections).build()
    )
    /**
     * notNull wraps the list and not its elements, so the list is required but its items may be
     * null.
     */
    val querySelections: List<CompiledField> = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("attractions", AttractionType.type.list().notNull()).selections(attractionSelections).build()
    )
}
