/*
 * Builds a nested compiled selection tree for a booking query once, when the object is
 * initialized. booking(id: $bookingId) selects __typename plus a BookingItemResult fragment. That
 * fragment selects sharingInfo, which in turn selects travelCompanionInvitationUrl. The lists are
 * built from the innermost level outward, because each field's selections refer to the list
 * assigned just before it. Reordering these assignments would pass an unassigned list. No
 * selection has an alias or conditions, and only booking takes an argument.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object BookingSelectionFields {
    @JvmField
    val travelCompanionInvitationUrlFields: List<CompiledField>
    @JvmField
    val sharingInfoFields: List<CompiledField>
    @JvmField
    val bookingItemResultFields: List<CompiledSelection>
    @JvmField
    val bookingFields: List<CompiledField>

    init {
        val urlType = UrlTypes.URL
        val urlConditions = emptyList<CompiledCondition>()
        // Leaf field: its selections are empty, so it resolves to a plain URL value.
        travelCompanionInvitationUrlFields = listOf(
            CompiledField.Builder(
                "travelCompanionInvitationUrl",
                urlType,
            ).alias(
                null,
            ).condition(
                urlConditions,
            ).arguments(
                emptyList(),
            ).selections(
                emptyList()
            ).build(
            )
        )
        val sharingInfoType = ObjectRefs.SHARING_INFO
        val sharingInfoConditions = emptyList<CompiledCondition>()
        val sharingInfoArguments = emptyList<CompiledArgument>()
        sharingInfoFields = listOf(
            CompiledField.Builder(
                "sharingInfo",
                sharingInfoType,
            ).alias(
                null,
            ).condition(
                sharingInfoConditions,
            ).arguments(
                sharingInfoArguments,
            ).selections(
                travelCompanionInvitationUrlFields
            ).build(
            )
        )
        // Non-null String field, placed in the same selection list as the fragment.
        val typenameField = CompiledField.Builder(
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
        )
        // The fragment's selections apply only when the result's type is BookingItemResult.
        val possibleTypes = listOf("BookingItemResult")
        val fragmentArguments = emptyList<CompiledCondition>()
        // Typed as CompiledSelection because the list mixes a field and a fragment.
        bookingItemResultFields = listOf<CompiledSelection>(
            typenameField,
            CompiledFragment.Builder(
                "BookingItemResult",
                possibleTypes,
            ).condition(
                fragmentArguments,
            ).selections(
                sharingInfoFields
            ).build(
            )
        )
        val bookingType = BookingTypes.BOOKING
        val bookingArgument = idArgument
        val bookingIdArgument = CompiledVariable("bookingId")
        // The id argument takes its value from the bookingId variable at execution time, not from
        // a literal.
        val bookingArguments = listOf(CompiledArgument.Builder(bookingArgument).value(bookingIdArgument).build())
        bookingFields = listOf(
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
                bookingItemResultFields
            ).build(
            )
        )
    }
}
