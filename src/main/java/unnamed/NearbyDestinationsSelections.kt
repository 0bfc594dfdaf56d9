/*
 * Query selections for nearby destinations: a non-null list of non-null destinations. It takes two
 * variables, coordinateInput and limit, and each destination is read through a shared fragment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object NearbyDestinationsSelections {
    /**
     * __typename is always selected. The Destination fragment fields apply when the type condition
     * Destination matches.
     */
    public val destinationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Destination", listOf("Destination")).selections(DestinationFields.destinationFieldList).build()
    )
    /**
     * This is assigned in init, which runs after destinationSelections. That order is what makes
     * destinationSelections non-null when the init block reads it.
     */
    public val nearbyDestinationsSelections: List<CompiledField>

    init {
        nearbyDestinationsSelections = listOf(
            CompiledField.Builder(
                "nearbyDestinations",
                DestinationFields2.DESTINATION.notNull().list().notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(inputArgument1).value(CompiledVariable("coordinateInput")).build(),
                    CompiledArgument.Builder(limitArgument).value(CompiledVariable("limit")).build()
                ),
            ).selections(
                destinationSelections
            ).build(
            )
        )
    }
}
