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
        CompiledField.Builder("__typename", CompiledNotNullType(CompiledStringType)).build(),
        CompiledFragment.Builder("Destination", listOf("Destination")).selections(DestinationFields.destinationFieldList).build()
    )

    /**
     * The root-level selections for the query.
     */
    init {
        // Moving this init above destinationSelections would capture that list before it is set.
        rootSelections = listOf(
            CompiledField.Builder("title", CompiledStringType).build(),
            CompiledField.Builder("destinations", CompiledNotNullType(CompiledListType(DestinationFields2.DESTINATION))).selections(destinationSelections).build()
        )

    }
}
