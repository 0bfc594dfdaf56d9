package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object NearbyLocationSelections {
    /**
     * The non-null __typename plus an inline fragment on GeoLocation.
     */
    val geoLocationSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            SchemaBuilders.notNullType(StringType.scalar, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "GeoLocation",
            PayloadUtils.possibleTypes("GeoLocation", "GeoLocation", "typeCondition", "possibleTypes"),
            emptyList(),
            GeoLocationSelections.geoLocation
        )
    )

    /**
     * Must stay below geoLocationSelections. Object properties initialise top to bottom, so moving
     * it above would capture an uninitialised list.
     */
    val nearbyLocationSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "nearbyLocation",
            GeoLocationSchema.geoLocation,
            null,
            FieldDefaults.conditions(GeoLocationSchema.geoLocation, "nearbyLocation", "name", "type"),
            PayloadUtils.argumentList(
                ArgumentDefinitions.coordinate,
                ArgumentValue(SchemaBuilders.argument(ArgumentDefinitions.coordinate, "definition", "coordinateInput")),
                "arguments",
                geoLocationSelections,
                "selections"
            ),
            geoLocationSelections
        )
    )


}
