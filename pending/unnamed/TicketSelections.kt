package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Each nested object selection lists __typename first and then a fragment on the concrete type.
 */
object TicketSelections {
    @JvmField
    val bookingBarcodeSelections = listOf(
        CompiledField(
            "__typename",
            FieldTypeHelpers.notNullTypeOf(CoreTypes.stringType, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList()
        ),
        FragmentSelection(
            "BookingBarcode",
            SelectionListHelpers.possibleTypesOf(
                "BookingBarcode", "BookingBarcode",
                "typeCondition", "possibleTypes"
            ),
            emptyList(),
            UploadFieldSpecs.fields
        ),
    )

    @JvmField
    val bookingAgeBandSelections = listOf(
        CompiledField(
            "__typename",
            FieldTypeHelpers.notNullTypeOf(CoreTypes.stringType, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList()
        ),
        FragmentSelection(
            "BookingAgeBandCount",
            SelectionListHelpers.possibleTypesOf(
                "BookingAgeBandCount", "BookingAgeBandCount",
                "typeCondition", "possibleTypes"
            ),
            emptyList(),
            TravellerFields.fields
        ),
    )

    /**
     * Object properties initialise in textual order. This list reads the two lists above, so
     * declaring them below it would hand it nulls.
     */
    @JvmField
    val ticketSelections: List<CompiledField> = listOf(
        CompiledField(
            "ticketCode", CoreTypes.stringType, null,
            FieldConditionHelpers.conditionsForScalar(CoreTypes.stringType, "ticketCode", "name", "type"),
            emptyList(), emptyList()
        ),
        CompiledField(
            "barcode",
            BookingBarcodeType.BOOKING_BARCODE,
            null,
            FieldTypeHelpers.conditionsForObject(
                BookingBarcodeType.BOOKING_BARCODE,
                "barcode",
                "name",
                "type"
            ),
            SelectionListHelpers.argumentsFor("selections", bookingBarcodeSelections),
            bookingBarcodeSelections,
        ),
        CompiledField(
            "travellerAgeBands",
            ListTypeHelpers.listTypeOf(
                BookingAgeBandCountDefinition.bookingAgeBandCount,
                "travellerAgeBands",
                "name",
                "type"
            ),
            null,
            emptyList(),
            SelectionListHelpers.argumentsFor("selections", bookingAgeBandSelections),
            bookingAgeBandSelections,
        ),
        CompiledField(
            "appleWalletPassUrl", UrlTypes.urlType, null,
            FieldConditionHelpers.conditionsForScalar(UrlTypes.urlType, "appleWalletPassUrl", "name", "type"),
            emptyList(), emptyList()
        ),
        CompiledField(
            "googleWalletPassUrl", UrlTypes.urlType, null,
            FieldConditionHelpers.conditionsForScalar(UrlTypes.urlType, "googleWalletPassUrl", "name", "type"),
            emptyList(), emptyList()
        ),
    )
}
