/*
 * Describes, as compiled Apollo selection trees, which fields a query reads from a product
 * location that may be a start point, an end point or both. Each location type has its own chain:
 * a readableFormat list for the address, a coordinate list that reads __typename and then further
 * fields through a fragment on ProductLocationCoordinate, and a list of address,
 * locationCoordinate and locationInstructions that nests those two. rootSelections joins the
 * chains with one type-conditioned fragment per location type. The object's initializers run top
 * to bottom, so every nested list must be declared above the list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

object ProductLocationSelections {
    /**
     * Address subfields for the start-point chain: only readableFormat, a string without notNull,
     * with no alias, conditions, arguments or children.
     */
    val readableFormatSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "readableFormat",
            FieldTypes.stringType,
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
     * __typename is requested non-null so the concrete type is known; the fragment adds
     * locationFields only when that type equals its single listed possible type,
     * ProductLocationCoordinate.
     */
    val productLocationCoordinateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            FieldTypes.stringType.notNull(),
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
            "ProductLocationCoordinate",
            listOf("ProductLocationCoordinate"),
        ).condition(
            emptyList(),
        ).selections(
            LocationFieldSpecs.locationFields,
        ).build(
        ),
    )

    /**
     * Fields of the ProductStartPoint fragment; address nests readableFormatSelections and
     * locationCoordinate nests productLocationCoordinateSelections, both already built at this
     * point.
     */
    val locationSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "address",
            AddressDescriptors.addressSchema,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            readableFormatSelections,
        ).build(
        ),
        CompiledField.Builder(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productLocationCoordinateSelections,
        ).build(
        ),
        CompiledField.Builder(
            "locationInstructions",
            FieldTypes.stringType,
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
     * Same content as readableFormatSelections but a separate list for the end-point chain, so
     * changing one leaves the other unchanged.
     */
    val readableFormatSelectionsAlt: List<CompiledField> = listOf(
        CompiledField.Builder(
            "readableFormat",
            FieldTypes.stringType,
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
     * End-point copy of productLocationCoordinateSelections, with the same non-null __typename and
     * the same fragment.
     */
    val productLocationCoordinateSelectionsAlt: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            FieldTypes.stringType.notNull(),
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
            "ProductLocationCoordinate",
            listOf("ProductLocationCoordinate"),
        ).condition(
            emptyList(),
        ).selections(
            LocationFieldSpecs.locationFields,
        ).build(
        ),
    )

    /**
     * Fields of the ProductEndPoint fragment: the same three fields as locationSelections, nesting
     * the Alt lists instead.
     */
    val endPointSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "address",
            AddressDescriptors.addressSchema,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            readableFormatSelectionsAlt,
        ).build(
        ),
        CompiledField.Builder(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productLocationCoordinateSelectionsAlt,
        ).build(
        ),
        CompiledField.Builder(
            "locationInstructions",
            FieldTypes.stringType,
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
     * Third copy of the readableFormat list, used only by startEndPointSelections.
     */
    val readableFormatSelectionsOther: List<CompiledField> = listOf(
        CompiledField.Builder(
            "readableFormat",
            FieldTypes.stringType,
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
     * Third copy of the coordinate selections, nested under locationCoordinate in
     * startEndPointSelections.
     */
    val productLocationCoordinateSelectionsOther: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            FieldTypes.stringType.notNull(),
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
            "ProductLocationCoordinate",
            listOf("ProductLocationCoordinate"),
        ).condition(
            emptyList(),
        ).selections(
            LocationFieldSpecs.locationFields,
        ).build(
        ),
    )

    /**
     * Fields of the ProductStartEndPoint fragment, built like the other two chains from the Other
     * lists.
     */
    val startEndPointSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "address",
            AddressDescriptors.addressSchema,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            readableFormatSelectionsOther,
        ).build(
        ),
        CompiledField.Builder(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productLocationCoordinateSelectionsOther,
        ).build(
        ),
        CompiledField.Builder(
            "locationInstructions",
            FieldTypes.stringType,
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
     * Top-level selections: __typename is read first, and each fragment applies only when that
     * name equals its single possible type, so at most one of the three field chains matches a
     * given location.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            FieldTypes.stringType.notNull(),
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
            "ProductStartPoint",
            listOf("ProductStartPoint"),
        ).condition(
            emptyList(),
        ).selections(
            locationSelections,
        ).build(
        ),
        CompiledFragment.Builder(
            "ProductEndPoint",
            listOf("ProductEndPoint"),
        ).condition(
            emptyList(),
        ).selections(
            endPointSelections,
        ).build(
        ),
        CompiledFragment.Builder(
            "ProductStartEndPoint",
            listOf("ProductStartEndPoint"),
        ).condition(
            emptyList(),
        ).selections(
            startEndPointSelections,
        ).build(
        ),
    )
}
