/*
 * Describes, as Apollo compiled selections, what the acceptTravelCompanionInvitation field asks
 * for. The field takes its argument from the operation variable input. It selects a non-null
 * __typename plus the BookingQuerySelections2 fields on the TravelCompanionBookingItemResult type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

internal object TravelCompanionSelections {
    val BOOKING_ITEM_SELECTIONS = listOf(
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
            "TravelCompanionBookingItemResult",
            listOf("TravelCompanionBookingItemResult"),
        ).condition(
            emptyList(),
        ).selections(
            BookingQuerySelections2.bookingItemResultSelections,
        ).build(
        ),
    )

    /**
     * Object properties initialize top to bottom, so BOOKING_ITEM_SELECTIONS must stay above this
     * list; if it were moved below, it would still be null when read here.
     */
    val ACCEPT_INVITATION_SELECTIONS = listOf(
        CompiledField.Builder(
            "acceptTravelCompanionInvitation",
            TravelCompanionBookingItemType.TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(AddWishlistItemsFields.acceptInvitationInput).value(CompiledVariable("input")).build()),
        ).selections(
            BOOKING_ITEM_SELECTIONS,
        ).build(
        ),
    )
}
