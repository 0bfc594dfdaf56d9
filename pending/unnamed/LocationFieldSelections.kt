package unnamed

/**
 * Field selections for a location.
 */
object LocationFieldSelections {
    /**
     * Every address selects __typename first; the Address fragment fields apply only when the
     * object's type is Address.
     */
    val addressSelections: List<Selection3> = listOf(
        SelectionField(
            "__typename",
            MiscUtils2.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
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
    val geoCoordinateSelections: List<Selection3> = listOf(
        SelectionField(
            "__typename",
            MiscUtils2.nonNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "GeoCoordinate",
            PayloadUtils.singletonListOf("GeoCoordinate", "GeoCoordinate", "typeCondition", "possibleTypes"),
            emptyList(),
            GeoCoordinateFragmentSelections.selections
        )
    )

    /**
     * Instruction entries select only their text, which is nullable.
     */
    val instructionsSelections: List<SelectionField> = listOf(
        SelectionField(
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
    val fieldSelections: List<SelectionField> = listOf(
        SelectionField(
            "address",
            AddressDefaults.type,
            null,
            MiscUtils2.emptyFieldList(AddressDefaults.type, "address", "name", "type"),
            PayloadUtils.emptyListChecked("selections", addressSelections),
            addressSelections
        ),
        SelectionField(
            "geoCoordinate",
            GeoCoordinateSchema.type,
            null,
            MiscUtils2.emptyFieldList(GeoCoordinateSchema.type, "geoCoordinate", "name", "type"),
            PayloadUtils.emptyListChecked("selections", geoCoordinateSelections),
            geoCoordinateSelections
        ),
        SelectionField(
            "instructions",
            MiscUtils2.listType(TextValueDefaults.type, "instructions", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", instructionsSelections),
            instructionsSelections
        ),
        SelectionField(
            "startPointType",
            ListFieldFactory.wrap(PickupType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "startPointDateTime",
            DateTimeType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "rawStartPointText",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "localAddress",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "userEnteredFreeTextValue",
            MiscUtils2.nonNullType(BooleanColumnType.type, "userEnteredFreeTextValue", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
