package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType

// The schema types and the item fields that BookingFieldSets names (bookedItems, bookings, pageInfo).

/** The BookingItemResult fields of BookingSelections, which each booked item selects. */
val BookingSelections.BookingResultItem: List<CompiledSelection> get() = bookingItemResultSelections

/** bookings' item type, BookingItemResult. */
object BookingItemResultType {
    val type: ObjectType get() = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE
}

/** bookedItems' type, BookingsResult. */
object BookedItemsType {
    val type: ObjectType get() = BookingsResultTypeHolder.bookingsResultType
}

/** pageInfo's type, which selects hasNextPage. */
object PageInfoType {
    // The type's name. chosen: not shown in the code
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
}
