/*
 * Holds the compiled Apollo selection tree for a query: me, then bookedItem with its id taken from
 * the bookedItemId variable, then __typename plus the BookingItemResult fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * The vals build on one another from the top down, so each list must be declared after the lists
 * it uses.
 */
object MeBookedItemSelections {
    @JvmField
    val bookedItemSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias( null,
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingItemResult",
            listOf("BookingItemResult"),
        ).selections( TravellerBookingFields.selections
        ).build(
        )
    )

    /**
     * bookedItem is non-null and has no conditions; the value of its id argument comes from the
     * bookedItemId variable.
     */
    @JvmField
    val meSelections = listOf(
        CompiledField.Builder(
            "bookedItem",
            BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            MiscUtils2.emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(UserSchema.ID_NAME).value(CompiledVariable("bookedItemId")).build()),
        ).selections(
            MeBookedItemSelections.bookedItemSelections
        ).build(
        )
    )

    /**
     * The top-level field me; this list is the selection root for the whole query.
     */
    @JvmField
    val rootSelections = listOf(
        CompiledField.Builder(
            "me",
            UserTypeHolder.userType,
        ).alias(
            null,
        ).selections(
            meSelections
        ).build(
        )
    )

}
