/*
 * Declares the compiled Apollo GraphQL selection set for a booking ticket: a nullable ticket code,
 * a barcode, the traveller age-band counts and two wallet pass URLs. The barcode and age-band
 * fields each select __typename plus a fragment limited to their own type. The fragment fields
 * come from UploadFieldSpecs and TravellerFields.fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TicketSelections {
    @JvmField
    val bookingBarcodeSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingBarcode",
            listOf("BookingBarcode"),
        ).condition(
            emptyList(),
        ).selections(
            UploadFieldSpecs
        ).build(
        ),
    )

    @JvmField
    val bookingAgeBandSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
        ).condition(
            emptyList(),
        ).selections(
            TravellerFields.fields
        ).build(
        ),
    )

    /**
     * The two nested lists must be declared above this one. Object properties initialize in
     * declaration order, so a reference here to a later property would read null.
     * travellerAgeBands is typed as a non-null list of non-null counts, while ticketCode may be
     * null.
     */
    @JvmField
    val ticketSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "ticketCode", GraphQLString.type,
        ).alias( null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "barcode",
            BookingBarcodeType.BOOKING_BARCODE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingBarcodeSelections,
        ).build(
        ),
        CompiledField.Builder(
            "travellerAgeBands",
            BookingAgeBandCountDefinition.bookingAgeBandCount.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingAgeBandSelections,
        ).build(
        ),
        CompiledField.Builder(
            "appleWalletPassUrl", UrlTypes.URL,
        ).alias( null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "googleWalletPassUrl", UrlTypes.URL,
        ).alias( null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections( emptyList()
        ).build(
        ),
    )
}
