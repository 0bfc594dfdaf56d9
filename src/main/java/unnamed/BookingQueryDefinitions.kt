/*
 * Builds the compiled Apollo selection tree for a booking lookup. A booking field takes its id
 * from the bookingId variable, and its selections are __typename plus one type-conditioned
 * fragment for each concrete result type. The fields inside each fragment come from separate
 * selection objects.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object BookingQueryDefinitions {
    /**
     * __typename comes first so the response's concrete type can be matched to the
     * BookingItemResult or TravelCompanionBookingItemResult fragment, whose fields apply only when
     * that type matches.
     */
    val fragmentTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList<CompiledCondition>(),
        ).arguments(
            emptyList<CompiledArgument>(),
        ).selections(
            emptyList<CompiledSelection>()
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingItemResult",
            listOf("BookingItemResult"),
        ).condition(
            emptyList<CompiledCondition>(),
        ).selections(
            BookingFieldSelections2.bookingFields
        ).build(
        ),
        CompiledFragment.Builder(
            "TravelCompanionBookingItemResult",
            listOf("TravelCompanionBookingItemResult"),
        ).condition(
            emptyList<CompiledCondition>(),
        ).selections(
            TravelCompanionBookingSelections.rootSelections
        ).build(
        )
    )
    /**
     * Declared after fragmentTypes because object properties initialise from top to bottom.
     * Swapping them would pass a not-yet-initialised null list to selections.
     */
    val bookingFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "booking",
            BookingTypes.BOOKING,
        ).alias(
            null,
        ).condition(
            emptyList<CompiledCondition>(),
        ).arguments(
            listOf(CompiledArgument.Builder(idArgument).value(CompiledVariable("bookingId")).build()),
        ).selections(
            fragmentTypes
        ).build(
        )
    )
}
