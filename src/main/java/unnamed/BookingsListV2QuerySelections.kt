package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the bookingsListV2 query: `bookings(input: $input)` with the page of
 * bookings (BookingFieldSets.bookingsSelections), and the PAST and CANCELLED totals under the
 * aliases past and cancelled, included when $withPastCancelledCount is true. The result's schema
 * type is not named by the document; Bookings stands for it.
 */
object BookingsListV2QuerySelections {
    private val bookingsType = ObjectType.Builder("Bookings").build()

    private val totalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("totalBookings", GraphQLInt.type.notNull()).build()
    )

    private fun countField(alias: String, statusGroup: String) = CompiledField.Builder("bookings", bookingsType.notNull())
        .alias(alias)
        .condition(listOf(CompiledCondition("withPastCancelledCount", false)))
        .arguments(listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME).value(
            mapOf("statusGroup" to statusGroup, "includedBookingAssociations" to listOf("BOOKER", "TRAVEL_COMPANION"))
        ).build()))
        .selections(totalSelections)
        .build()

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("bookings", bookingsType.notNull())
            .arguments(listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME).value(CompiledVariable("input")).build()))
            .selections(BookingFieldSets.bookingsSelections)
            .build(),
        countField("past", "PAST"),
        countField("cancelled", "CANCELLED"),
    )
}
