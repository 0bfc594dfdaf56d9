package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Field selections for a location.
 */
object LocationFieldSelections {
    /**
     * Every address selects __typename first; the Address fragment fields apply only when the
     * object's type is Address.
     */
    val addressSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Address",
            PayloadUtils.singletonListOf("Address", "Address", "typeCondition", "possibleTypes"),
            emptyList(),
            AddressFragmentSelections.selections
        )
    )

    /**
     * Same shape as the address selections, with the fragment fields applying only to the
     * GeoCoordinate type.
     */
    val geoCoordinateSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "GeoCoordinate",
            PayloadUtils.singletonListOf("GeoCoordinate", "GeoCoordinate", "typeCondition", "possibleTypes"),
            emptyList(),
            GeoCoordinateFragmentSelections.selections
        )
    )

    /**
     * Instruction entries select only their text, which is nullable.
     */
    val instructionsSelections: List<CompiledField> = listOf(
        CompiledField(
            "text",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The location fields in selection order. Address, geoCoordinate and instructions carry their
     * own sub-selections; the rest are leaf values. Instructions is a list type.
     * UserEnteredFreeTextValue is the only field here wrapped as non-null; address, geoCoordinate,
     * startPointDateTime, rawStartPointText and localAddress are nullable.
     */
    val fieldSelections: List<CompiledField> = listOf(
        CompiledField(
            "address",
            AddressDefaults.type,
            null,
            MiscUtils2.emptyFieldList(AddressDefaults.type, "address", "name", "type"),
            PayloadUtils.emptyListChecked("selections", addressSelections),
            addressSelections
        ),
        CompiledField(
            "geoCoordinate",
            GeoCoordinateSchema.type,
            null,
            MiscUtils2.emptyFieldList(GeoCoordinateSchema.type, "geoCoordinate", "name", "type"),
            PayloadUtils.emptyListChecked("selections", geoCoordinateSelections),
            geoCoordinateSelections
        ),
        CompiledField(
            "instructions",
            MiscUtils2.listType(TextValueDefaults.type, "instructions", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", instructionsSelections),
            instructionsSelections
        ),
        CompiledField(
            "startPointType",
            ListFieldFactory.wrap(PickupType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "startPointDateTime",
            DateTimeType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "rawStartPointText",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "localAddress",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "userEnteredFreeTextValue",
            MiscUtils2.nonNullType(BooleanColumnType.type, "userEnteredFreeTextValue", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
