/*
 * Builds, once when the object is first used, the compiled Apollo selection tree for a booking
 * query. The tree is a top-level booking field that passes the id variable as its definition
 * argument. Its result selects __typename plus one inline fragment for BookingItemResult and one
 * for TravelCompanionBookingItemResult, each reusing selection lists from other objects.
 * bookingItemResultTypes is assigned before bookingSelections because the booking field embeds it
 * as its sub-selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object BookingSelections3 {

    @JvmField
    val bookingItemResultTypes: List<CompiledSelection>

    @JvmField
    val bookingSelections: List<CompiledField>

    init {
        val typenameType = GraphQLString.type.notNull()

        // __typename is selected so the parsed result carries the concrete type name, which
        // decides which of the two inline fragments applies to it.
        val typenameSelection: CompiledField = CompiledField.Builder(
            "__typename",
            typenameType,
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

        // Inline fragment on BookingItemResult
        val bookingItemFragmentTypes = listOf("BookingItemResult")

        val bookingItemFragment = CompiledFragment.Builder(
            "BookingItemResult",
            bookingItemFragmentTypes,
        ).condition(
            emptyList(),
        ).selections(
            BookingQueryFields.selections,
        ).build(
        )

        // Inline fragment on TravelCompanionBookingItemResult
        val companionFragmentTypes = listOf("TravelCompanionBookingItemResult")

        val companionFragment = CompiledFragment.Builder(
            "TravelCompanionBookingItemResult",
            companionFragmentTypes,
        ).condition(
            emptyList(),
        ).selections(
            BookingQuerySelections2.bookingSelections,
        ).build(
        )

        bookingItemResultTypes = listOf(
            typenameSelection,
            bookingItemFragment,
            companionFragment,
        )

        // Top-level field `booking(definition: $id)`
        val bookingType = QueryTypes.bookingType

        val bookingDefinition = definitionArgument1
        val definitionArgument = CompiledVariable("id")
        // The definition argument is bound to the $id variable rather than a literal, so its value
        // is taken from the operation's variables each time the query runs.
        val bookingArguments = listOf(CompiledArgument.Builder(bookingDefinition).value(definitionArgument).build())

        bookingSelections = listOf(
            CompiledField.Builder(
                "booking",
                bookingType,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                bookingArguments,
            ).selections(
                bookingItemResultTypes,
            ).build(
            ),
        )
    }
}
