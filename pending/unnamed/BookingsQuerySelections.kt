package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledGraphQL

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

    /**
     * Each list must exist before the selection that nests it, so inner selections are built first
     * and __root last.
     */
    init {
        val typenameType = FieldHelpers.notNullScalar(GraphQLString.type, "__typename", "name", "type")
        val typenameField = CompiledSelection("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
        val possibleTypes = SelectionLists.possibleTypes("BookingItemResult", "BookingItemResult", "typeCondition", "possibleTypes")
        // The voucher fields apply only when the returned type matches BookingItemResult, so
        // __typename is selected beside them.
        val itemResultFragment = CompiledFragment("BookingItemResult", possibleTypes, emptyList(), ProductSelections.voucherFields)
        ITEM_RESULT_SELECTIONS = listOf<CompiledSelection>(typenameField, itemResultFragment)

        val bookingsType = TypeHelpers.notNullList(BookingItemResultType.type, "bookings", "name", "type")
        val bookingsConditions = emptyList<Any>()
        val bookingsArguments = SelectionLists.emptyArguments("selections", ITEM_RESULT_SELECTIONS)
        val bookingsField = CompiledSelection("bookings", bookingsType, null, bookingsConditions, bookingsArguments, ITEM_RESULT_SELECTIONS)
        val totalBookingsType = FieldHelpers.notNullScalar(Count.type, "totalBookings", "name", "type")
        val totalBookingsField = CompiledSelection("totalBookings", totalBookingsType, null, emptyList(), emptyList(), emptyList())
        BOOKINGS_SELECTIONS = listOf<CompiledSelection>(bookingsField, totalBookingsField)

        val pastTotalType = FieldHelpers.notNullScalar(Count.type, "totalBookings", "name", "type")
        TOTAL_BOOKINGS_SELECTIONS = listOf<CompiledSelection>(
            CompiledSelection("totalBookings", pastTotalType, null, emptyList(), emptyList(), emptyList())
        )

        val cancelledTotalType = FieldHelpers.notNullScalar(Count.type, "totalBookings", "name", "type")
        TOTAL_BOOKINGS_ROOT_SELECTIONS = listOf<CompiledSelection>(
            CompiledSelection("totalBookings", cancelledTotalType, null, emptyList(), emptyList(), emptyList())
        )

        val bookedItemsType = FieldHelpers.notNullObject(BookedItem.type, "bookedItems", "name", "type")
        val bookedItemsConditions = FieldHelpers.emptyConditions()
        val bookedItemsDefinition = User.bookedItemsArgument
        // statusGroup and pagination are bound to named values given when the query runs; only the
        // BOOKER association is fixed.
        val bookedItemsValue = mapOf(
            "statusGroup" to NameHolder("statusGroup"),
            "includedBookingAssociations" to listOf("BOOKER"),
            "pagination" to NameHolder("pagination")
        )
        val bookedItemsArguments = SelectionLists.arguments(bookedItemsDefinition, ArgumentValue(bookedItemsValue), "arguments", BOOKINGS_SELECTIONS, "selections")
        val bookedItems = CompiledSelection("bookedItems", bookedItemsType, null, bookedItemsConditions, bookedItemsArguments, BOOKINGS_SELECTIONS)

        val pastType = CompiledGraphQL.notNull(BookedItem.type)
        // This count is fetched only under the withPastCancelledCount condition.
        val pastConditions = listOf(CompiledCondition("withPastCancelledCount"))
        val pastValue = mapOf(
            "statusGroup" to "PAST",
            "includedBookingAssociations" to listOf("BOOKER")
        )
        val pastArguments = SelectionLists.arguments(bookedItemsDefinition, ArgumentValue(pastValue), "arguments", TOTAL_BOOKINGS_SELECTIONS, "selections")
        // The same bookedItems field again, under the alias past so its response key stays apart
        // from the unaliased field; it selects only totalBookings.
        val past = CompiledSelection("bookedItems", pastType, "past", pastConditions, pastArguments, TOTAL_BOOKINGS_SELECTIONS)

        val cancelledType = CompiledGraphQL.notNull(BookedItem.type)
        val cancelledConditions = listOf(CompiledCondition("withPastCancelledCount"))
        val cancelledValue = mapOf(
            "statusGroup" to "CANCELLED",
            "includedBookingAssociations" to listOf("BOOKER")
        )
        val cancelledArguments = SelectionLists.arguments(bookedItemsDefinition, ArgumentValue(cancelledValue), "arguments", TOTAL_BOOKINGS_ROOT_SELECTIONS, "selections")
        // A second alias, cancelled, for the CANCELLED group; all three bookedItems selections
        // share one argument definition.
        val cancelled = CompiledSelection("bookedItems", cancelledType, "cancelled", cancelledConditions, cancelledArguments, TOTAL_BOOKINGS_ROOT_SELECTIONS)

        BOOKED_ITEMS_SELECTIONS = listOf<CompiledSelection>(bookedItems, past, cancelled)

        val meType = User.type
        val meConditions = FieldHelpers.conditionsFor(meType, "me", "name", "type")
        val meArguments = SelectionLists.emptyArguments("selections", BOOKED_ITEMS_SELECTIONS)
        __root = listOf<CompiledSelection>(
            CompiledSelection("me", meType, null, meConditions, meArguments, BOOKED_ITEMS_SELECTIONS)
        )
    }
}
