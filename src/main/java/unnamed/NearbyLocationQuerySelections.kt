/*
 * Describes the query's shape to Apollo as a tree of compiled selections. The root holds the
 * nearbyLocation field, whose argument is bound to the coordinateInput variable. Its children are
 * the non-null __typename and a fragment applied on GeoLocation with the two attribute fields. The
 * private lists come first because each later list refers to the earlier ones.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the nearbyLocation query:
 * `nearbyLocation(input: $coordinateInput) { __typename ...NearbyLocationAttributes }`, the
 * fragment selecting region and sessionReplayAllowed on GeoLocation.
 */
object NearbyLocationQuerySelections {
    private val geoLocationType = ObjectType.Builder("GeoLocation").build()

    /**
     * Neither field is marked notNull, so either may come back null.
     */
    private val nearbyLocationAttributes: List<CompiledSelection> = listOf(
        CompiledField.Builder("region", GraphQLString.type).build(),
        CompiledField.Builder("sessionReplayAllowed", GraphQLBoolean.type).build(),
    )

    private val nearbyLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GeoLocation", listOf("GeoLocation")).selections(nearbyLocationAttributes).build(),
    )

    /**
     * The field's type is the bare GeoLocation type, not notNull, which matches the nullable
     * locationData.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("nearbyLocation", geoLocationType).arguments(
            listOf(
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
                    .value(CompiledVariable("coordinateInput")).build()
            )
        ).selections(nearbyLocationSelections).build()
    )
}
