package unnamed

/**
 * Kotlin initializes these properties from top to bottom. Nested lists must stay above the lists
 * that use them, or those lists would hold null.
 */
object BookingSelections5 {
    /**
     * The non-null __typename is read first. The fragment's fields apply only when that type is
     * ProductLocation.
     */
    val productLocationSelections: List<Selection2> = listOf(
        ResponseField("__typename", TypeBuilder.notNull(CoreTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "ProductLocation",
            listOf("ProductLocation"),
            emptyList(),
            ProductLocationFieldSpecs.selections
        )
    )

    val textSelections: List<ResponseField> = listOf(
        ResponseField("text", CoreTypes.stringType, null, emptyList(), emptyList(), emptyList())
    )

    val bookingTravellerSelections: List<Selection2> = listOf(
        ResponseField("__typename", TypeBuilder.notNull(CoreTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "BookingTraveller",
            listOf("BookingTraveller"),
            emptyList(),
            TravellerFieldSpecs2.selections
        )
    )

    val bookingAgeBandCountSelections: List<Selection2> = listOf(
        ResponseField("__typename", TypeBuilder.notNull(CoreTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
            emptyList(),
            AgeBandTravellerFields.selections
        )
    )

    val bookingBarcodeSelections: List<Selection2> = listOf(
        ResponseField("__typename", TypeBuilder.notNull(CoreTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "BookingBarcode",
            listOf("BookingBarcode"),
            emptyList(),
            UploadFieldSpecs.selections
        )
    )

    /**
     * Selections for one entry of "vouchers". bookingReference and confirmationNumber are
     * non-null, and the three object fields reuse the selections above.
     */
    val bookingSelections: List<ResponseField> = listOf(
        ResponseField("bookingReference", TypeBuilder.notNull(CoreTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        ResponseField("confirmationNumber", TypeBuilder.notNull(CoreTypes.stringType), "confirmationId", emptyList(), emptyList(), emptyList()),
        ResponseField(
            "traveller",
            TravellerObjectType.type,
            null,
            emptyList(),
            emptyList(),
            bookingTravellerSelections
        ),
        ResponseField(
            "travellerAgeBands",
            FieldTypes.wrappedType(BookingAgeBandCountDefinition.type, "travellerAgeBands", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            bookingAgeBandCountSelections
        ),
        ResponseField(
            "barcode",
            BookingBarcodeType.type,
            null,
            emptyList(),
            emptyList(),
            bookingBarcodeSelections
        )
    )

    /**
     * Only voucherType and exchangePoint are non-null here. The three list fields take their
     * sub-selections from the lists declared above.
     */
    val voucherSelections: List<ResponseField> = listOf(
        ResponseField("voucherType", TypeBuilder.notNull(EnumTypes.type), null, emptyList(), emptyList(), emptyList()),
        ResponseField("voucherCode", CoreTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        ResponseField("exchangePoint", TypeBuilder.notNull(ExchangePoint.type), null, emptyList(), emptyList(), emptyList()),
        ResponseField(
            "redemptionLocations",
            FieldTypes.wrappedType(LocationObjectType.type, "redemptionLocations", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            productLocationSelections
        ),
        ResponseField(
            "redemptionInstructions",
            FieldTypes.wrappedType(TextValueDefaults.type, "redemptionInstructions", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            textSelections
        ),
        ResponseField(
            "vouchers",
            FieldTypes.wrappedType(BookingVoucherSection.type, "vouchers", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            bookingSelections
        )
    )
}
