package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection fields for a GraphQL query related to destinations.
 *
 * This object contains a collection of selections, which define the fields to be fetched from the server
 * for the destination-related query.
 */
internal object DestinationSelections {

    /**
     * This is assigned in init. It must run after destinationSelections is initialized, and
     * declaration order guarantees that.
     */
    val rootSelections: List<CompiledField>

    /**
     * The selections for each destination.
     */
    private val destinationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "Destination",
            listOf("Destination"),
        ).condition(
            emptyList(),
        ).selections(
            DestinationFields.destinationFieldList
        ).build(
        )
    )

    /**
     * The root-level selections for the query.
     */
    init {
        // Moving this init above destinationSelections would capture that list before it is set.
        rootSelections = listOf(
            CompiledField.Builder(
                "title",
                GraphQLString.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "destinations",
                (DestinationFields2.DESTINATION.list()).notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                destinationSelections,
            ).build(
            )
        )

    }
}
