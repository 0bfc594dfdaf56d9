/*
 * Declares the Apollo compiled selection for a traveller object. It has four non-null fields: a
 * string checkout-session reference, creation and update timestamps of type DateTimeScalar, and an
 * age band of type AgeBand3.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object TravellerFieldSpecs {
    val fields: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkoutSessionTravellerRef",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = DateTimeScalar.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = DateTimeScalar.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "ageBand",
            type = AgeBand3.type.notNull(),
        ).build(),
    )
}
