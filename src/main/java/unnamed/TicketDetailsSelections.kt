/*
 * Describes, as Apollo compiled selections, which fields the ticket-details query reads from a
 * ticket and its nested objects, for Apollo's runtime to use. ticketFields is the only public
 * list. Its three object-typed fields each select through a private list that pairs a non-null
 * __typename with an inline fragment on that object's type, and the fragment's inner fields come
 * from selection lists defined elsewhere. The other three fields are scalars with no
 * sub-selections. No entry uses an alias, a condition or arguments, so every field is selected
 * unconditionally under its own name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

/**
 * Kotlin runs these property initializers in declaration order, and ticketFields reads the private
 * lists. Those lists must therefore stay declared above ticketFields, or it would be built from
 * lists that are not yet initialized.
 */
object TicketDetailsSelections {

    // ════════════════════════════════════════════════════════════════════════
    // __typename plus one inline fragment per nested type
    // ════════════════════════════════════════════════════════════════════════

    private val bookingBarcodeFragments = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingBarcode",
            listOf("BookingBarcode"),
        ).condition(
            emptyList(),
        ).selections(
            UploadFieldSpecs,
        ).build(
        ),
    )

    /**
     * Selects travellerAgeBands, the one object field marked notNull in ticketFields. The
     * __typename entry lets the response's concrete type be checked against the
     * BookingAgeBandCount type condition, and only on a match are the TravellerFields.fields
     * selections applied.
     */
    private val bookingAgeBandCountFragments = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
        ).condition(
            emptyList(),
        ).selections(
            TravellerFields.fields,
        ).build(
        ),
    )

    /**
     * Used by the traveller field. Its fragment lists BookingTraveller as the single possible
     * type, so the fields from TravellerFieldSpecs2.travellerFields apply only when __typename
     * reports that type.
     */
    private val bookingTravellerFragments = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingTraveller",
            listOf("BookingTraveller"),
        ).condition(
            emptyList(),
        ).selections(
            TravellerFieldSpecs2.travellerFields,
        ).build(
        ),
    )

    // ════════════════════════════════════════════════════════════════════════
    // Root ticket selections
    // ════════════════════════════════════════════════════════════════════════

    val ticketFields = listOf(
        CompiledField.Builder(
            "ticketCode", GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "barcode", BookingBarcodeType.getInstance(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingBarcodeFragments,
        ).build(
        ),
        CompiledField.Builder(
            "traveller", TravellerObjectType.getInstance(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingTravellerFragments,
        ).build(
        ),
        CompiledField.Builder(
            "travellerAgeBands",
            BookingAgeBandCountDefinition.bookingAgeBandCount.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingAgeBandCountFragments,
        ).build(
        ),
        CompiledField.Builder(
            "appleWalletPassUrl", UrlScalar.getInstance(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "googleWalletPassUrl", UrlScalar.getInstance(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )
}
