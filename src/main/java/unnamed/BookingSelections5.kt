/*
 * Holds Apollo compiled selection lists for a booking voucher query, built bottom-up. The
 * typename-plus-fragment lists for locations, travellers, age-band counts and barcodes feed the
 * nested booking fields, and those feed voucherSelections at the top. Properties of an object are
 * initialised in declaration order, so any list a later field uses must be declared above it; a
 * forward reference would still be null while the object initialises. Every fragment here has an
 * empty condition list, and its inner fields come from separate spec objects.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BookingSelections5 {
    /**
     * Asks for the non-null __typename next to a fragment whose type condition names
     * ProductLocation as its only possible type.
     */
    val productLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "ProductLocation",
            listOf("ProductLocation"),
        ).condition(
            emptyList(),
        ).selections(
            ProductLocationFieldSpecs.selections
        ).build(
        )
    )

    /**
     * The single text field has no notNull, so a JSON null text still fits this selection.
     */
    val textSelections: List<CompiledField> = listOf(
        CompiledField.Builder("text", GraphQLString.type).build()
    )

    /**
     * Same typename-plus-fragment shape as above, restricted to BookingTraveller and filled from
     * TravellerFieldSpecs2.
     */
    val bookingTravellerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "BookingTraveller",
            listOf("BookingTraveller"),
        ).condition(
            emptyList(),
        ).selections(
            TravellerFieldSpecs2.selections
        ).build(
        )
    )

    /**
     * Age-band counts use the same shape, with BookingAgeBandCount as the only type in the
     * fragment condition.
     */
    val bookingAgeBandCountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
        ).condition(
            emptyList(),
        ).selections(
            AgeBandTravellerFields.selections
        ).build(
        )
    )

    /**
     * Unlike its neighbours, this fragment takes UploadFieldSpecs itself as its selections rather
     * than a selections property on it.
     */
    val bookingBarcodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "BookingBarcode",
            listOf("BookingBarcode"),
        ).condition(
            emptyList(),
        ).selections(
            UploadFieldSpecs
        ).build(
        )
    )

    /**
     * confirmationNumber is requested under the alias confirmationId, so the response key is
     * confirmationId rather than the schema name. traveller and barcode are nullable objects,
     * while travellerAgeBands is non-null.
     */
    val bookingSelections: List<CompiledField> = listOf(
        CompiledField.Builder("bookingReference", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("confirmationNumber", GraphQLString.type.notNull()).alias("confirmationId").build(),
        CompiledField.Builder(
            "traveller",
            TravellerObjectType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingTravellerSelections
        ).build(
        ),
        CompiledField.Builder(
            "travellerAgeBands",
            BookingAgeBandCountDefinition.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingAgeBandCountSelections
        ).build(
        ),
        CompiledField.Builder(
            "barcode",
            BookingBarcodeType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingBarcodeSelections
        ).build(
        )
    )

    /**
     * redemptionLocations, redemptionInstructions and vouchers are non-null object fields that
     * reuse the lists above; voucherCode is the only nullable scalar in this list.
     */
    val voucherSelections: List<CompiledField> = listOf(
        CompiledField.Builder("voucherType", EnumTypes.type.notNull()).build(),
        CompiledField.Builder("voucherCode", GraphQLString.type).build(),
        CompiledField.Builder("exchangePoint", ExchangePoint.type.notNull()).build(),
        CompiledField.Builder(
            "redemptionLocations",
            LocationObjectType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productLocationSelections
        ).build(
        ),
        CompiledField.Builder(
            "redemptionInstructions",
            TextValueDefaults.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            textSelections
        ).build(
        ),
        CompiledField.Builder(
            "vouchers",
            BookingVoucherSection.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingSelections
        ).build(
        )
    )
}
