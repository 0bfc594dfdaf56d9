package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Kotlin initializes these properties from top to bottom. Nested lists must stay above the lists
 * that use them, or those lists would hold null.
 */
object BookingSelections5 {
    /**
     * The non-null __typename is read first. The fragment's fields apply only when that type is
     * ProductLocation.
     */
    val productLocationSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", CoreTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "ProductLocation",
            listOf("ProductLocation"),
            emptyList(),
            ProductLocationFieldSpecs.selections
        )
    )

    val textSelections: List<CompiledField> = listOf(
        CompiledField("text", CoreTypes.stringType, null, emptyList(), emptyList(), emptyList())
    )

    val bookingTravellerSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", CoreTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "BookingTraveller",
            listOf("BookingTraveller"),
            emptyList(),
            TravellerFieldSpecs2.selections
        )
    )

    val bookingAgeBandCountSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", CoreTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
            emptyList(),
            AgeBandTravellerFields.selections
        )
    )

    val bookingBarcodeSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", CoreTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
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
    val bookingSelections: List<CompiledField> = listOf(
        CompiledField("bookingReference", CoreTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("confirmationNumber", CoreTypes.stringType.notNull(), "confirmationId", emptyList(), emptyList(), emptyList()),
        CompiledField(
            "traveller",
            TravellerObjectType.type,
            null,
            emptyList(),
            emptyList(),
            bookingTravellerSelections
        ),
        CompiledField(
            "travellerAgeBands",
            FieldTypes.wrappedType(BookingAgeBandCountDefinition.type, "travellerAgeBands", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            bookingAgeBandCountSelections
        ),
        CompiledField(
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
    val voucherSelections: List<CompiledField> = listOf(
        CompiledField("voucherType", EnumTypes.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("voucherCode", CoreTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        CompiledField("exchangePoint", ExchangePoint.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "redemptionLocations",
            FieldTypes.wrappedType(LocationObjectType.type, "redemptionLocations", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            productLocationSelections
        ),
        CompiledField(
            "redemptionInstructions",
            FieldTypes.wrappedType(TextValueDefaults.type, "redemptionInstructions", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            textSelections
        ),
        CompiledField(
            "vouchers",
            FieldTypes.wrappedType(BookingVoucherSection.type, "vouchers", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            bookingSelections
        )
    )
}
