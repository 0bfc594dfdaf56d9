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
            ScalarFields.emptyConditions(FieldTypes.stringType, "readableFormat", "name", "type"),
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
            TypeWrappers.notNull(FieldTypes.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductLocationCoordinate",
            SelectionLists.possibleTypes("ProductLocationCoordinate", "ProductLocationCoordinate", "typeCondition", "possibleTypes"),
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
            SelectionLists.emptyConditions("address", "name", AddressDescriptors.addressSchema, "type"),
            SelectionLists.emptyChecked("selections", readableFormatSelections),
            readableFormatSelections,
        ),
        FieldSelection(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
            null,
            SelectionLists.emptyConditions("locationCoordinate", "name", ProductLocationCoordinateType.productLocationCoordinate, "type"),
            SelectionLists.emptyChecked("selections", productLocationCoordinateSelections),
            productLocationCoordinateSelections,
        ),
        FieldSelection(
            "locationInstructions",
            FieldTypes.stringType,
            null,
            ScalarFields.emptyConditions(FieldTypes.stringType, "locationInstructions", "name", "type"),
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
            ScalarFields.emptyConditions(FieldTypes.stringType, "readableFormat", "name", "type"),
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
            TypeWrappers.notNull(FieldTypes.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductLocationCoordinate",
            SelectionLists.possibleTypes("ProductLocationCoordinate", "ProductLocationCoordinate", "typeCondition", "possibleTypes"),
            SelectionLists.emptyChecked("selections", LocationFieldSpecs.locationFields),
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
            SelectionLists.emptyConditions("address", "name", AddressDescriptors.addressSchema, "type"),
            SelectionLists.emptyChecked("selections", readableFormatSelectionsAlt),
            readableFormatSelectionsAlt,
        ),
        FieldSelection(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
            null,
            SelectionLists.emptyConditions("locationCoordinate", "name", ProductLocationCoordinateType.productLocationCoordinate, "type"),
            SelectionLists.emptyChecked("selections", productLocationCoordinateSelectionsAlt),
            productLocationCoordinateSelectionsAlt,
        ),
        FieldSelection(
            "locationInstructions",
            FieldTypes.stringType,
            null,
            ScalarFields.emptyConditions(FieldTypes.stringType, "locationInstructions", "name", "type"),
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
            ScalarFields.emptyConditions(FieldTypes.stringType, "readableFormat", "name", "type"),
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
            TypeWrappers.notNull(FieldTypes.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductLocationCoordinate",
            SelectionLists.possibleTypes("ProductLocationCoordinate", "ProductLocationCoordinate", "typeCondition", "possibleTypes"),
            SelectionLists.emptyChecked("selections", LocationFieldSpecs.locationFields),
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
            SelectionLists.emptyConditions("address", "name", AddressDescriptors.addressSchema, "type"),
            SelectionLists.emptyChecked("selections", readableFormatSelectionsOther),
            readableFormatSelectionsOther,
        ),
        FieldSelection(
            "locationCoordinate",
            ProductLocationCoordinateType.productLocationCoordinate,
            null,
            SelectionLists.emptyConditions("locationCoordinate", "name", ProductLocationCoordinateType.productLocationCoordinate, "type"),
            SelectionLists.emptyChecked("selections", productLocationCoordinateSelectionsOther),
            productLocationCoordinateSelectionsOther,
        ),
        FieldSelection(
            "locationInstructions",
            FieldTypes.stringType,
            null,
            ScalarFields.emptyConditions(FieldTypes.stringType, "locationInstructions", "name", "type"),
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
            TypeWrappers.notNull(FieldTypes.stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "ProductStartPoint",
            SelectionLists.possibleTypes("ProductStartPoint", "ProductStartPoint", "typeCondition", "possibleTypes"),
            SelectionLists.emptyChecked("selections", locationSelections),
            locationSelections,
        ),
        InlineFragmentSelection(
            "ProductEndPoint",
            SelectionLists.possibleTypes("ProductEndPoint", "ProductEndPoint", "typeCondition", "possibleTypes"),
            SelectionLists.emptyChecked("selections", endPointSelections),
            endPointSelections,
        ),
        InlineFragmentSelection(
            "ProductStartEndPoint",
            SelectionLists.possibleTypes("ProductStartEndPoint", "ProductStartEndPoint", "typeCondition", "possibleTypes"),
            SelectionLists.emptyChecked("selections", startEndPointSelections),
            startEndPointSelections,
        ),
    )
}
