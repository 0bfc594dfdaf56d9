package unnamed

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.GraphQLString
import com.apollographql.apollo3.api.notNull

/**
 * All four fields are declared non-null, so a response holding null for any of them does not match
 * this selection.
 */
object TravellerFieldSpecs {
    val fields: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkoutSessionTravellerRef",
            type = CompiledStringType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = DateTime.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = DateTime.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "ageBand",
            type = AgeBand.type.notNull(),
        ).build(),
    )
}
