package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for a query with two root fields. Each nested set asks for __typename, then for
 * fields under one type condition.
 */
internal object BookingItemQueries {

    // Selections of the destination field

    val destinationSelections = listOf(
        CompiledField(
            name = "__typename", 
            type = GraphQLString.type.notNull(), 
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
        
        CompiledFragment.Builder("Destination", listOf("Destination")).selections(destinationFieldList).build()
    )

    // Selections of the bookingItem field

    val bookingItemSelections = listOf(
        CompiledField(
            name = "__typename", 
            type = GraphQLString.type.notNull(), 
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
        
        CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult")).selections(bookingFields).build()
    )

    /**
     * Each root field passes the same list both as selections and to emptyListChecked for
     * directives, so the two must stay in step.
     */
    val rootSelections = listOf(
        CompiledField(
            name = "destination",
            type = DESTINATION,
            arguments = emptyList(),
            directives = "selections".emptyListChecked(destinationSelections),
            selections = destinationSelections,
        ),

        CompiledField(
            name = "bookingItem",
            type = BOOKING_ITEM_RESULT_TYPE,
            arguments = emptyList(),
            directives = "selections".emptyListChecked(bookingItemSelections),
            selections = bookingItemSelections,
        )

    )
}
