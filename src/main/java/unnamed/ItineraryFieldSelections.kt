/*
 * Builds Apollo compiled selection sets for an itinerary end point. topLevelFields is the root
 * list and nests the other three lists as sub-selections of address, geoCoordinate and
 * instructions. No field has an alias, condition or argument. Initializers in the object run top
 * to bottom, so topLevelFields must stay below the lists it reads.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ItineraryFieldSelections {
    /**
     * Requests a non-null __typename, then applies the Address fragment only for the type Address,
     * delegating its fields to the fragment's own selections.
     */
    @JvmField
    val addressSelections: List<CompiledSelection> = listOf<CompiledSelection>(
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
            "Address",
            listOf("Address"),
        ).condition(
            emptyList(),
        ).selections(
            AddressFragmentSelections.selections,
        ).build(
        ),
    )

    /**
     * Same shape as the address set: __typename, then the GeoCoordinate fragment restricted to the
     * type GeoCoordinate.
     */
    @JvmField
    val geoCoordinateSelections: List<CompiledSelection> = listOf<CompiledSelection>(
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
            "GeoCoordinate",
            listOf("GeoCoordinate"),
        ).condition(
            emptyList(),
        ).selections(
            GeoCoordinateFragment.selections,
        ).build(
        ),
    )

    /**
     * Each instruction element selects only a nullable text string, so an entry can exist with
     * null text.
     */
    @JvmField
    val instructionSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "text",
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
    )

    /**
     * Nullability follows the types: instructions is a non-null list of non-null items, so an
     * empty list is valid but a null list or null entry is not; endPointType is also non-null. The
     * address, coordinate, date, raw text and local address fields may come back null.
     */
    @JvmField
    val topLevelFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "address",
            AddressDefaults.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            addressSelections,
        ).build(
        ),
        CompiledField.Builder(
            "geoCoordinate",
            GeoCoordinateSchema.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            geoCoordinateSelections,
        ).build(
        ),
        CompiledField.Builder(
            "instructions",
            TextValueDefaults.type.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            instructionSelections,
        ).build(
        ),
        CompiledField.Builder(
            "endPointType",
            ProductTimeZone2.type.notNull(),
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
            "endPointDateTime",
            DateTimeScalar.type,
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
            "rawEndPointText",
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
            "localAddress",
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
    )
}
