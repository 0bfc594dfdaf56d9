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
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        
        CompiledFragment.Builder("Destination", listOf("Destination")).selections(destinationFieldList).build()
    )

    // Selections of the bookingItem field

    val bookingItemSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        
        CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult")).selections(bookingFields).build()
    )

    /**
     * Each root field passes the same list both as selections and to emptyListChecked for
     * directives, so the two must stay in step.
     */
    val rootSelections = listOf(
        CompiledField.Builder("destination", DESTINATION).selections(destinationSelections).build(),

        CompiledField.Builder("bookingItem", BOOKING_ITEM_RESULT_TYPE).selections(bookingItemSelections).build()

    )
}
