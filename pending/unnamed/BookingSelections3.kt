package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object BookingSelections3 {

    @JvmField
    val bookingItemResultTypes: List<CompiledSelection>

    @JvmField
    val bookingSelections: List<CompiledField>

    /**
     * Builds the selection tree for the booking query. The inline fragments pick their fields by
     * the runtime __typename.
     */
    init {
        val typenameType = MiscUtils2.nonNullType(
            StringType.type,
            "__typename",
            "name",
            "type"
        )

        // __typename comes first so the concrete result type is known before either fragment is
        // applied.
        val typenameSelection: CompiledField = CompiledField(
            "__typename",
            typenameType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )

        // Inline fragment on BookingItemResult
        val bookingItemFragmentTypes = PayloadUtils.singletonListOf(
            "BookingItemResult",
            "BookingItemResult",
            "typeCondition",
            "possibleTypes",
        )

        val bookingItemFragment = CompiledFragment(
            "BookingItemResult",
            bookingItemFragmentTypes,
            emptyList(),
            BookingQueryFields.selections,
        )

        // Inline fragment on TravelCompanionBookingItemResult
        val companionFragmentTypes = PayloadUtils.singletonListOf(
            "TravelCompanionBookingItemResult",
            "TravelCompanionBookingItemResult",
            "typeCondition",
            "possibleTypes",
        )

        val companionFragment = CompiledFragment(
            "TravelCompanionBookingItemResult",
            companionFragmentTypes,
            emptyList(),
            BookingQuerySelections2.bookingSelections,
        )

        // Must be assigned before bookingArguments and bookingSelections, which both reuse this
        // list.
        bookingItemResultTypes = listOf(
            typenameSelection,
            bookingItemFragment,
            companionFragment,
        )

        // Top-level field `booking(definition: $id)`
        val bookingType = QueryTypes.bookingType

        val bookingDefinition = ArgumentDefinitions.bookingDefinition
        // Binds the "definition" argument to the "id" variable.
        val definitionArgument = MiscUtils2.argumentValue(bookingDefinition, "definition", "id")
        val bookingArguments = PayloadUtils.createSingleItemList(
            bookingDefinition,
            FieldArgument(definitionArgument),
            "arguments",
            bookingItemResultTypes,
            "selections",
        )

        bookingSelections = listOf(
            CompiledField(
                "booking",
                bookingType,
                null,
                emptyList(),
                bookingArguments,
                bookingItemResultTypes,
            ),
        )
    }
}
