package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * The selections of BookingItemDetailQuery: me { bookedItem(id: $bookingId) { __typename
 * ...BookingItemResultAttributes } }. The booked item's own selections are MeBookedItemSelections'
 * (the same fragment); only the variable differs (bookingId here, bookedItemId there). The object
 * initialises top to bottom, so meSelections stays above root.
 */
object BookingItemDetailQuerySelections {
    @JvmField
    val meSelections: List<CompiledField> = listOf(
        CompiledField.Builder("bookedItem", BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull())
            .arguments(listOf(CompiledArgument.Builder(UserSchema.ID_NAME).value(CompiledVariable("bookingId")).build()))
            .selections(MeBookedItemSelections.bookedItemSelections)
            .build(),
    )

    @JvmField
    val root: List<CompiledField> = listOf(
        CompiledField.Builder("me", UserTypeHolder.userType).selections(meSelections).build(),
    )
}
