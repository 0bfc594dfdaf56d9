package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of BookingsListV2Query's document: bookings(input: $input) with its
 * items (BookingsListBookingResultAttributes on BookingItemResult,
 * BookingsListTravelCompanionBookingItemResultAttributes on TravelCompanionBookingItemResult),
 * pageInfo and totalBookings, plus the past and cancelled totals under $withPastCancelledCount.
 * The nested field lists are the bookings list's own (ProductSelections4).
 */
object BookingsListV2QuerySelections {
    private val bookingResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("status", BookingStatus2.type.notNull()).build(),
        CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull())
            .selections(travelInformationFields).build(),
        CompiledField.Builder("bookedProduct", BookedProductSchema.SCHEMA.notNull()).selections(bookedProductFields).build(),
        CompiledField.Builder("product", PdpProductSelections.productType).selections(ticketProductFields).build(),
        CompiledField.Builder("bookingItinerary", BookingItineraryType.type.notNull()).selections(bookingItineraryFields).build(),
        CompiledField.Builder("review", ReviewType.type).selections(reviewFields).build(),
        CompiledField.Builder("requiresEmailRedemption", GraphQLBoolean.type).build(),
        CompiledField.Builder("voucherInfo", VoucherInfoType.type).selections(voucherInfoFields).build(),
    )

    private val travelCompanionProductFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", TextValueDefaults.textValueType.notNull()).selections(textFields).build(),
    ) + ticketProductFields

    private val travelCompanionResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("status", BookingStatus2.type.notNull()).build(),
        CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull())
            .selections(travelInformationFields).build(),
        CompiledField.Builder("product", PdpProductSelections.productType).selections(travelCompanionProductFields).build(),
        CompiledField.Builder("bookingItinerary", BookingItineraryType.type.notNull()).selections(bookingItineraryFields).build(),
        CompiledField.Builder("requiresEmailRedemption", GraphQLBoolean.type).build(),
    )

    private val bookingItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult")).selections(bookingResultFields).build(),
        CompiledFragment.Builder("TravelCompanionBookingItemResult", listOf("TravelCompanionBookingItemResult"))
            .selections(travelCompanionResultFields).build(),
    )

    private val bookingsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("bookings", BookingFieldsHolder.BASE_BOOKING.notNull().list().notNull())
            .selections(bookingItemFields).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull())
            .selections(listOf(CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build())).build(),
        CompiledField.Builder("totalBookings", GraphQLInt.type.notNull()).build(),
    )

    private fun totalOf(alias: String, statusGroup: String): CompiledField =
        CompiledField.Builder("bookings", BookingsResultTypeHolder.bookingsResultType.notNull())
            .alias(alias)
            .condition(listOf(CompiledCondition("withPastCancelledCount", false)))
            .arguments(listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME)
                .value(mapOf("statusGroup" to statusGroup, "includedBookingAssociations" to listOf("BOOKER", "TRAVEL_COMPANION")))
                .build()))
            .selections(listOf(CompiledField.Builder("totalBookings", GraphQLInt.type.notNull()).build()))
            .build()

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("bookings", BookingsResultTypeHolder.bookingsResultType.notNull())
            .arguments(listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME).value(CompiledVariable("input")).build()))
            .selections(bookingsFields).build(),
        totalOf("past", "PAST"),
        totalOf("cancelled", "CANCELLED"),
    )
}
