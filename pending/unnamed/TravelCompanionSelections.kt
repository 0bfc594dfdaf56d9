package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

internal object TravelCompanionSelections {
    /**
     * __typename comes first; the inline fragment applies only to
     * TravelCompanionBookingItemResult.
     */
    val BOOKING_ITEM_SELECTIONS = listOf(
        CompiledField(
            "__typename",
            SelectionHelpers.notNullType(CoreTypes.string, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "TravelCompanionBookingItemResult",
            PayloadUtils.singletonListOf("TravelCompanionBookingItemResult", "TravelCompanionBookingItemResult", "typeCondition", "possibleTypes"),
            emptyList(),
            BookingQuerySelections2.bookingItemResultSelections,
        ),
    )

    /**
     * BOOKING_ITEM_SELECTIONS must stay declared above, since object properties initialise in
     * order and it is used here twice.
     */
    val ACCEPT_INVITATION_SELECTIONS = listOf(
        CompiledField(
            "acceptTravelCompanionInvitation",
            TravelCompanionBookingItemType.TYPE,
            null,
            TravelCompanionBookingItemType.TYPE.emptyListsFor("acceptTravelCompanionInvitation", "name", "type"),
            PayloadUtils.createSingleItemList(
                AddWishlistItemsFields.acceptInvitationInput,
                ArgumentValue(AddWishlistItemsFields.acceptInvitationInput.toArgumentRef("definition", "input")),
                "arguments",
                BOOKING_ITEM_SELECTIONS,
                "selections",
            ),
            BOOKING_ITEM_SELECTIONS,
        ),
    )
}
