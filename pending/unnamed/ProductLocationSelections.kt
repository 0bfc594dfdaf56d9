package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

/**
 * Selection trees for a product location query: a non-null __typename, then one inline fragment
 * per concrete point type. Each fragment selects address, locationCoordinate and
 * locationInstructions.
 */
object ProductLocationSelections {
    /**
     * Object properties initialise in textual order, so each list must be declared above any list
     * that uses it. Declared below, it would still be null when the referencing entry is built.
     */
    val readableFormatSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "readableFormat",
            FieldTypes.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * __typename comes first so the response can be matched to the ProductLocationCoordinate
     * fragment. This copy passes emptyList() where the Alt and Other copies pass emptyChecked.
     */
    val productLocationCoordinateSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            FieldTypes.stringType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductLocationCoordinate",
            listOf("ProductLocationCoordinate"),
            emptyList(),
            LocationFieldSpecs.locationFields,
        ),
    )

    /**
     * Fields of the ProductStartPoint fragment. address and locationCoordinate are object fields
     * with nested selections; locationInstructions is a scalar string with none.
     */
    val locationSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "address",
            AddressDescriptors.addressSchema,
            null,
            emptyList(),
            emptyList(),
            readableFormatSelections,
        ),
        FieldSelection(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
            null,
            emptyList(),
            emptyList(),
            productLocationCoordinateSelections,
        ),
        FieldSelection(
            "locationInstructions",
            FieldTypes.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Same content as readableFormatSelections, held as its own list for the ProductEndPoint
     * branch.
     */
    val readableFormatSelectionsAlt: List<FieldSelection> = listOf(
        FieldSelection(
            "readableFormat",
            FieldTypes.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Coordinate selection for the ProductEndPoint branch, built from the shared locationFields.
     */
    val productLocationCoordinateSelectionsAlt: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            FieldTypes.stringType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductLocationCoordinate",
            listOf("ProductLocationCoordinate"),
            emptyList(),
            LocationFieldSpecs.locationFields,
        ),
    )

    /**
     * Fields of the ProductEndPoint fragment, with the same three fields in the same order as
     * locationSelections.
     */
    val endPointSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "address",
            AddressDescriptors.addressSchema,
            null,
            emptyList(),
            emptyList(),
            readableFormatSelectionsAlt,
        ),
        FieldSelection(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
            null,
            emptyList(),
            emptyList(),
            productLocationCoordinateSelectionsAlt,
        ),
        FieldSelection(
            "locationInstructions",
            FieldTypes.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Same content as readableFormatSelections, held as its own list for the ProductStartEndPoint
     * branch.
     */
    val readableFormatSelectionsOther: List<FieldSelection> = listOf(
        FieldSelection(
            "readableFormat",
            FieldTypes.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Coordinate selection for the ProductStartEndPoint branch, identical to the Alt copy.
     */
    val productLocationCoordinateSelectionsOther: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            FieldTypes.stringType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductLocationCoordinate",
            listOf("ProductLocationCoordinate"),
            emptyList(),
            LocationFieldSpecs.locationFields,
        ),
    )

    /**
     * Fields of the ProductStartEndPoint fragment, mirroring locationSelections.
     */
    val startEndPointSelections: List<FieldSelection> = listOf(
        FieldSelection(
            "address",
            AddressDescriptors.addressSchema,
            null,
            emptyList(),
            emptyList(),
            readableFormatSelectionsOther,
        ),
        FieldSelection(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
            null,
            emptyList(),
            emptyList(),
            productLocationCoordinateSelectionsOther,
        ),
        FieldSelection(
            "locationInstructions",
            FieldTypes.stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Entry point. The non-null __typename decides which fragment applies to each object. A type
     * not named here gets only __typename.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            FieldTypes.stringType.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductStartPoint",
            listOf("ProductStartPoint"),
            emptyList(),
            locationSelections,
        ),
        InlineFragmentSelection(
            "ProductEndPoint",
            listOf("ProductEndPoint"),
            emptyList(),
            endPointSelections,
        ),
        InlineFragmentSelection(
            "ProductStartEndPoint",
            listOf("ProductStartEndPoint"),
            emptyList(),
            startEndPointSelections,
        ),
    )
}
