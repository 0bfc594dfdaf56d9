/*
 * Builds the compiled Apollo selection tree for a bookings query, once, when the object is first
 * initialised. The root field me holds three bookedItems fields. The unaliased one selects the
 * bookings list with totalBookings, and the aliased past and cancelled fields select only
 * totalBookings. Inner lists are assigned first because each outer field passes them to
 * selections(), and Kotlin rejects reading a val in init before it is assigned.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BookingsQuerySelections {
    @JvmField
    val ITEM_RESULT_SELECTIONS: List<CompiledSelection>
    @JvmField
    val BOOKINGS_SELECTIONS: List<CompiledSelection>
    @JvmField
    val TOTAL_BOOKINGS_SELECTIONS: List<CompiledSelection>
    @JvmField
    val TOTAL_BOOKINGS_ROOT_SELECTIONS: List<CompiledSelection>
    @JvmField
    val BOOKED_ITEMS_SELECTIONS: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    init {
        val typenameType = GraphQLString.type.notNull()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()
        val possibleTypes = listOf("BookingItemResult")
        // The fragment applies the fields in voucherFields only when the object's type is
        // BookingItemResult, the one entry in possibleTypes; __typename is selected next to it so
        // the concrete type can be matched.
        val itemResultFragment = CompiledFragment.Builder("BookingItemResult", possibleTypes).selections(voucherFields).build()
        ITEM_RESULT_SELECTIONS = listOf<CompiledSelection>(typenameField, itemResultFragment)

        // A non-null list of non-null BookingItemResult items.
        val bookingsType = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull().list().notNull()
        val bookingsConditions = emptyList<Any>()
        val bookingsArguments = emptyList<CompiledArgument>()
        val bookingsField = CompiledField.Builder("bookings", bookingsType).selections(ITEM_RESULT_SELECTIONS).build()
        val totalBookingsType = Count.type.notNull()
        val totalBookingsField = CompiledField.Builder("totalBookings", totalBookingsType).build()
        BOOKINGS_SELECTIONS = listOf<CompiledSelection>(bookingsField, totalBookingsField)

        val pastTotalType = Count.type.notNull()
        // Built the same way as TOTAL_BOOKINGS_ROOT_SELECTIONS; past uses this list and cancelled
        // uses the other.
        TOTAL_BOOKINGS_SELECTIONS = listOf<CompiledSelection>(
            CompiledField.Builder("totalBookings", pastTotalType).build()
        )

        val cancelledTotalType = Count.type.notNull()
        TOTAL_BOOKINGS_ROOT_SELECTIONS = listOf<CompiledSelection>(
            CompiledField.Builder("totalBookings", cancelledTotalType).build()
        )

        val bookedItemsType = BookingsResultTypeHolder.bookingsResultType.notNull()
        val bookedItemsConditions = emptyList<CompiledCondition>()
        val bookedItemsDefinition = UserSchema.INPUT_NAME
        // statusGroup and pagination are passed as NameHolder values, not literals. The past and
        // cancelled fields instead fix statusGroup to "PAST" or "CANCELLED" and pass no
        // pagination. All three fix includedBookingAssociations to BOOKER.
        val bookedItemsValue = mapOf(
            "statusGroup" to NameHolder("statusGroup"),
            "includedBookingAssociations" to listOf("BOOKER"),
            "pagination" to NameHolder("pagination")
        )
        // One argument whose name comes from UserSchema.INPUT_NAME and whose value is the whole
        // map; past and cancelled use the same definition.
        val bookedItemsArguments = listOf(CompiledArgument.Builder(bookedItemsDefinition).value(bookedItemsValue).build())
        val bookedItems = CompiledField.Builder("bookedItems", bookedItemsType).arguments(bookedItemsArguments).selections(BOOKINGS_SELECTIONS).build()

        val pastType = BookingsResultTypeHolder.bookingsResultType.notNull()
        // false marks the condition as not inverted, so this field is kept only when
        // withPastCancelledCount is true; the unaliased bookedItems has no condition.
        val pastConditions = listOf(CompiledCondition("withPastCancelledCount", false))
        val pastValue = mapOf(
            "statusGroup" to "PAST",
            "includedBookingAssociations" to listOf("BOOKER")
        )
        val pastArguments = listOf(CompiledArgument.Builder(bookedItemsDefinition).value(pastValue).build())
        // The alias gives this second bookedItems its own response key, which GraphQL needs when
        // one field is selected twice with different arguments.
        val past = CompiledField.Builder("bookedItems", pastType).alias("past").condition(pastConditions).arguments(pastArguments).selections(TOTAL_BOOKINGS_SELECTIONS).build()

        val cancelledType = BookingsResultTypeHolder.bookingsResultType.notNull()
        val cancelledConditions = listOf(CompiledCondition("withPastCancelledCount", false))
        val cancelledValue = mapOf(
            "statusGroup" to "CANCELLED",
            "includedBookingAssociations" to listOf("BOOKER")
        )
        val cancelledArguments = listOf(CompiledArgument.Builder(bookedItemsDefinition).value(cancelledValue).build())
        val cancelled = CompiledField.Builder("bookedItems", cancelledType).alias("cancelled").condition(cancelledConditions).arguments(cancelledArguments).selections(TOTAL_BOOKINGS_ROOT_SELECTIONS).build()

        BOOKED_ITEMS_SELECTIONS = listOf<CompiledSelection>(bookedItems, past, cancelled)

        val meType = UserSchema.USER_TYPE
        val meConditions = emptyList<CompiledCondition>()
        val meArguments = emptyList<CompiledArgument>()
        // me is the only root field; its type is not wrapped in notNull(), unlike the inner
        // fields.
        __root = listOf<CompiledSelection>(
            CompiledField.Builder("me", meType).selections(BOOKED_ITEMS_SELECTIONS).build()
        )
    }
}
