/*
 * Builds the Apollo compiled selection set for a query root with two fields, destination and
 * bookingItem. Each of them selects a non-null __typename plus a fragment whose type condition and
 * possible types name a single type, Destination or BookingItemResult. The fragment's fields come
 * from destinationFieldList and bookingFields. rootSelections nests the two inner lists as its
 * fields' selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import unnamed.BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE
import unnamed.BookingQueryFields2.bookingSelections as bookingFields
import unnamed.DestinationFields.destinationFieldList
import unnamed.DestinationFields2.DESTINATION

internal object BookingItemQueries {

    // Selections of the destination field

    val destinationSelections = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull(),
        ).arguments( 
            arguments = emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        
        CompiledFragment.Builder(
            typeCondition = "Destination",
            possibleTypes = listOf("Destination"),
        ).condition(
            emptyList(),
        ).selections(
            selections = destinationFieldList,
        ).build(
        )
    )

    // Selections of the bookingItem field

    val bookingItemSelections = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull(),
        ).arguments( 
            arguments = emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        
        CompiledFragment.Builder(
            typeCondition = "BookingItemResult",
            possibleTypes = listOf("BookingItemResult"),
        ).condition(
            emptyList(),
        ).selections(
            selections = bookingFields,
        ).build(
        )
    )

    /**
     * Must stay below destinationSelections and bookingItemSelections, since the properties of an
     * object are initialized in declaration order.
     */
    val rootSelections = listOf(
        CompiledField.Builder(
            name = "destination",
            type = DESTINATION,
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = destinationSelections,
        ).build(
        ),

        CompiledField.Builder(
            name = "bookingItem",
            type = BOOKING_ITEM_RESULT_TYPE,
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = bookingItemSelections,
        ).build(
        )

    )
}
