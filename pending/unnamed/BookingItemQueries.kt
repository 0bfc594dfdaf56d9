package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selection sets for a query with two root fields. Each nested set asks for __typename, then for
 * fields under one type condition.
 */
internal object BookingItemQueries {

    // Selections of the destination field

    val destinationSelections = listOf(
        CompiledField(
            name = "__typename", 
            type = StringType.STRING.toNotNullType("__typename", "name", "type"), 
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
        
        CompiledFragment(
            typeCondition = "Destination",
            possibleTypes = singletonListOf("Destination", "Destination", "typeCondition", "possibleTypes"),
            directives = emptyList(),
            selections = destinationFieldList,
        )
    )

    // Selections of the bookingItem field

    val bookingItemSelections = listOf(
        CompiledField(
            name = "__typename", 
            type = StringType.STRING.toNotNullType("__typename", "name", "type"), 
            arguments = emptyList(),
            directives = emptyList(),
            selections = emptyList(),
        ),
        
        CompiledFragment(
            typeCondition = "BookingItemResult",
            possibleTypes = singletonListOf("BookingItemResult", "BookingItemResult", "typeCondition", "possibleTypes"),
            directives = emptyList(),
            selections = bookingFields,
        )
    )

    /**
     * Each root field passes the same list both as selections and to emptyListChecked for
     * directives, so the two must stay in step.
     */
    val rootSelections = listOf(
        CompiledField(
            name = "destination",
            type = DESTINATION,
            arguments = DESTINATION.emptyFieldList("destination", "name", "type"),
            directives = "selections".emptyListChecked(destinationSelections),
            selections = destinationSelections,
        ),

        CompiledField(
            name = "bookingItem",
            type = BOOKING_ITEM_RESULT_TYPE,
            arguments = BOOKING_ITEM_RESULT_TYPE.emptyFieldList("bookingItem", "name", "type"),
            directives = "selections".emptyListChecked(bookingItemSelections),
            selections = bookingItemSelections,
        )

    )
}
