/*
 * Builds the nested selection tree me → bookedItems → bookings, pageInfo and totalBookings as
 * object properties. Each list is the child set of the next: bookingItemSelections and
 * pageInfoSelections feed bookingsSelections, which feeds bookedItemsSelections, which feeds
 * meSelections. Object properties initialize in declaration order, so a child list must stay above
 * the list that uses it, or it would still be null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled GraphQL selections for the booked items of the current user.
 */
object BookingFieldSets {

    /**
     * __typename is requested next to the fragment so the response names its concrete type. The
     * fragment's fields from BookingSelections.BookingResultItem apply only when that type is
     * BookingItemResult.
     */
    val bookingItemSelections: List<CompiledSelection> = listOf(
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
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingItemResult",
            listOf("BookingItemResult"),
        ).condition(
            emptyList(),
        ).selections(
            BookingSelections.BookingResultItem
        ).build(
        )
    )

    /**
     * pageInfo selects just one field here, a required Boolean hasNextPage.
     */
    val pageInfoSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "hasNextPage",
            BooleanScalarType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * notNull() on the item type, then list(), then an outer notNull() makes bookings a required
     * list whose entries are also required.
     */
    val bookingsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "bookings",
            BookingItemResultType.type.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookingItemSelections
        ).build(
        ),
        CompiledField.Builder(
            "pageInfo",
            PageInfoType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            pageInfoSelections
        ).build(
        ),
        CompiledField.Builder(
            "totalBookings",
            IntScalarType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * bookedItems takes its input argument bound to the bookingsInput variable, which the
     * enclosing operation must declare.
     */
    val bookedItemsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "bookedItems",
            BookedItemsType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME).value(CompiledVariable("bookingsInput")).build()),
        ).selections(
            bookingsSelections
        ).build(
        )
    )

    /**
     * Unlike every other field in this object, me's type is used as given by
     * UserTypeHolder.userType, with no notNull() applied here.
     */
    val meSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "me",
            UserTypeHolder.userType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            bookedItemsSelections
        ).build(
        )
    )
}
