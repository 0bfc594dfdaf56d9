package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Property initializers run in textual order, so addressSelections, geoCoordinateSelections and
 * instructionSelections must stay above topLevelFields, which reads them.
 */
object ItineraryFieldSelections {
    /**
     * Selects __typename plus an inline fragment on Address that applies
     * AddressFragment.selections.
     */
    @JvmField
    val addressSelections: List<FieldSelection> = listOf<FieldSelection>(
        CompiledField(
            "__typename",
            CodegenHelpers.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "Address",
            SelectionHelpers.possibleTypes("Address", "Address", "typeCondition", "possibleTypes"),
            emptyList(),
            AddressFragment.selections,
        ),
    )

    /**
     * Same shape as addressSelections, for GeoCoordinate.
     */
    @JvmField
    val geoCoordinateSelections: List<FieldSelection> = listOf<FieldSelection>(
        CompiledField(
            "__typename",
            CodegenHelpers.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentSelection(
            "GeoCoordinate",
            SelectionHelpers.possibleTypes("GeoCoordinate", "GeoCoordinate", "typeCondition", "possibleTypes"),
            emptyList(),
            GeoCoordinateFragment.selections,
        ),
    )

    /**
     * Instructions select only their text field.
     */
    @JvmField
    val instructionSelections: List<CompiledField> = listOf(
        CompiledField(
            "text",
            StringType.type,
            null,
            FieldChecks.emptyConditions(StringType.type, "text", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * The address, geoCoordinate and instructions entries each pass their sub-selection list
     * twice: once wrapped by emptyArguments and once as the selections. endPointType is the only
     * entry here wrapped as non-null. Instructions is typed as a list.
     */
    @JvmField
    val topLevelFields: List<CompiledField> = listOf(
        CompiledField(
            "address",
            AddressDefaults.type,
            null,
            CodegenHelpers.emptyConditions(AddressDefaults.type, "address", "name", "type"),
            SelectionHelpers.emptyArguments("selections", addressSelections),
            addressSelections,
        ),
        CompiledField(
            "geoCoordinate",
            GeoCoordinateSchema.type,
            null,
            CodegenHelpers.emptyConditions(GeoCoordinateSchema.type, "geoCoordinate", "name", "type"),
            SelectionHelpers.emptyArguments("selections", geoCoordinateSelections),
            geoCoordinateSelections,
        ),
        CompiledField(
            "instructions",
            CodegenHelpers.listType(TextValueDefaults.type, "instructions", "name", "type"),
            null,
            emptyList(),
            SelectionHelpers.emptyArguments("selections", instructionSelections),
            instructionSelections,
        ),
        CompiledField(
            "endPointType",
            ProductTimeZone2.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "endPointDateTime",
            ProductTimezone3.type,
            null,
            FieldChecks.emptyConditions(ProductTimezone3.type, "endPointDateTime", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "rawEndPointText",
            StringType.type,
            null,
            FieldChecks.emptyConditions(StringType.type, "rawEndPointText", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "localAddress",
            StringType.type,
            null,
            FieldChecks.emptyConditions(StringType.type, "localAddress", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )
}
