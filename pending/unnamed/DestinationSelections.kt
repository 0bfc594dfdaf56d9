package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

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
        CompiledField(
            "__typename",
            CompiledNotNullType(CompiledStringType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "Destination",
            listOf("Destination"),
            emptyList(),
            DestinationFields.destinationFieldList
        )
    )

    /**
     * The root-level selections for the query.
     */
    init {
        // Moving this init above destinationSelections would capture that list before it is set.
        rootSelections = listOf(
            CompiledField(
                "title",
                CompiledStringType,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            CompiledField(
                "destinations",
                CompiledNotNullType(CompiledListType(DestinationFields2.DESTINATION)),
                null,
                emptyList(),
                emptyList(),
                destinationSelections,
            )
        )

    }
}
