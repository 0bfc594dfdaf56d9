package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled GraphQL selections for the booked items of the current user.
 */
object BookingFieldSets {

    /**
     * Each item carries __typename, plus the BookingSelections.BookingResultItem fields under the
     * BookingItemResult type condition.
     */
    val bookingItemSelections: List<yc4> = listOf(
        mc4(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        oc4(
            "BookingItemResult",
            listOf("BookingItemResult"),
            emptyList(),
            BookingSelections.BookingResultItem
        )
    )

    /**
     * Only hasNextPage is selected from pageInfo; no cursor field is requested here.
     */
    val pageInfoSelections: List<mc4> = listOf(
        mc4(
            "hasNextPage",
            BooleanScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Sub-selections appear twice, as the "selections" argument and as the child list, so both
     * must stay identical.
     */
    val bookingsSelections: List<mc4> = listOf(
        mc4(
            "bookings",
            BookingItemResultType.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            bookingItemSelections
        ),
        mc4(
            "pageInfo",
            PageInfoType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            pageInfoSelections
        ),
        mc4(
            "totalBookings",
            IntScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * bookedItems takes UserType.bookingsInput bound to the bookingsInput variable, which the
     * enclosing operation must declare.
     */
    val bookedItemsSelections: List<mc4> = listOf(
        mc4(
            "bookedItems",
            BookedItemsType.type.notNull(),
            null,
            FieldOutlines.emptyCondition(),
            listOf(CompiledArgument.Builder(UserType.bookingsInput).value(CompiledVariable("bookingsInput")).build()),
            bookingsSelections
        )
    )

    /**
     * Root of this tree: me, then bookedItems, then bookings, pageInfo and totalBookings.
     */
    val meSelections: List<mc4> = listOf(
        mc4(
            "me",
            UserType.type,
            null,
            emptyList(),
            emptyList(),
            bookedItemsSelections
        )
    )
}
