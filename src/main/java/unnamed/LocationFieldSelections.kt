/*
 * Declares the compiled GraphQL selections for a location object: address, geoCoordinate,
 * instructions, startPointType, startPointDateTime, rawStartPointText, localAddress and
 * userEnteredFreeTextValue. address and geoCoordinate each select __typename and then a single
 * fragment whose fields come from another object, and instructions selects only text. Object
 * properties initialize in declaration order, so the nested lists must stay declared above
 * fieldSelections, which reads them while the object initializes; moved below it, they would still
 * be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Field selections for a location.
 */
object LocationFieldSelections {
    /**
     * __typename is requested first and is non-null; the fragment applies only for the typename
     * Address, its only possible type.
     */
    val addressSelections: List<CompiledSelection> = listOf(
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
            "Address",
            listOf("Address"),
        ).condition(
            emptyList(),
        ).selections(
            AddressFragmentSelections.selections
        ).build(
        )
    )

    /**
     * Same shape as the address set, with the fragment limited to the typename GeoCoordinate.
     */
    val geoCoordinateSelections: List<CompiledSelection> = listOf(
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
            "GeoCoordinate",
            listOf("GeoCoordinate"),
        ).condition(
            emptyList(),
        ).selections(
            GeoCoordinateFragmentSelections.selections
        ).build(
        )
    )

    /**
     * Selection for each instructions element: only the nullable text string, with no __typename,
     * unlike the two sets above.
     */
    val instructionsSelections: List<CompiledField> = listOf(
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
            emptyList()
        ).build(
        )
    )

    /**
     * The types set nullability: instructions is a non-null list of non-null items, startPointType
     * and userEnteredFreeTextValue are non-null, and the other five fields may be null. No field
     * has an alias, argument or condition, so each response key equals the field name.
     */
    val fieldSelections: List<CompiledField> = listOf(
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
            addressSelections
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
            geoCoordinateSelections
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
            instructionsSelections
        ).build(
        ),
        CompiledField.Builder(
            "startPointType",
            PickupType.type.notNull(),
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
        CompiledField.Builder(
            "startPointDateTime",
            DateTimeType.type,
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
        CompiledField.Builder(
            "rawStartPointText",
            GraphQLString.type,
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
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "userEnteredFreeTextValue",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )
}
