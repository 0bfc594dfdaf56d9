package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Holds the compiled Apollo selection sets for fetching nearbyLocation. nearbyLocationSelections
 * requests that field and nests geoLocationSelections under it. geoLocationSelections asks for
 * __typename and spreads the GeoLocation fragment over GeoSchema.geoFields.
 */
object NearbyLocationSelections {
    /**
     * __typename is requested as a non-null String. The fragment applies only when the object's
     * type condition is GeoLocation.
     */
    val geoLocationSelections: List<CompiledSelection> = listOf(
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
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "GeoLocation",
            listOf("GeoLocation"),
        ).condition(
            emptyList(),
        ).selections(
            GeoSchema.geoFields
        ).build(
        )
    )

    /**
     * The field's single argument is bound to the operation variable coordinateInput, not to a
     * literal, so its value comes from the variables supplied when the query runs.
     */
    val nearbyLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "nearbyLocation",
            GeoLocationSchema.geoLocation,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("coordinateInput")).build()),
        ).selections(
            geoLocationSelections
        ).build(
        )
    )


}
