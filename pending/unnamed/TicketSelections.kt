package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Each nested object selection lists __typename first and then a fragment on the concrete type.
 */
object TicketSelections {
    @JvmField
    val bookingBarcodeSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection(
            "BookingBarcode",
            listOf("BookingBarcode"),
            emptyList(),
            UploadFieldSpecs.fields
        ),
    )

    @JvmField
    val bookingAgeBandSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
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
        CompiledField.Builder("ticketCode", GraphQLString.type).build(),
        CompiledField.Builder("barcode", BookingBarcodeType.BOOKING_BARCODE).selections(bookingBarcodeSelections).build(),
        CompiledField.Builder("travellerAgeBands", BookingAgeBandCountDefinition.bookingAgeBandCount.notNull().list().notNull()).selections(bookingAgeBandSelections).build(),
        CompiledField.Builder("appleWalletPassUrl", UrlTypes.urlType).build(),
        CompiledField.Builder("googleWalletPassUrl", UrlTypes.urlType).build(),
    )
}
