package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The fields of the DestinationImageAttributes fragment (`height width url`), all required, as
 * DestinationImageAttributes holds them; the sizes are counts like an ImageSize's.
 */
object DestinationImageSelections {
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("height", Count.type.notNull()).build(),
        CompiledField.Builder("width", Count.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    )
}

/** The name TravelCompanionBookingSelections gives the DestinationImageAttributes fields. */
val DestinationImageSelections.selections: List<CompiledSelection>
    get() = fields
