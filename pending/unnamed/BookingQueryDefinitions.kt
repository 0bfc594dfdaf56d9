package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object BookingQueryDefinitions {
    /**
     * Must stay above bookingFields. Object properties initialise in source order, so
     * bookingFields would otherwise read this list before it is set. The list selects __typename
     * plus one inline fragment for each result type.
     */
    val fragmentTypes: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.wrapType(StringType.instance, "__typename", "name", "type"),
            null,
            emptyList<Any?>(),
            emptyList<Any?>(),
            emptyList<Any?>()
        ),
        CompiledFragment(
            "BookingItemResult",
            PayloadUtils.singletonListOf("BookingItemResult", "BookingItemResult", "typeCondition", "possibleTypes"),
            emptyList<Any?>(),
            BookingFieldSelections2.bookingFields
        ),
        CompiledFragment(
            "TravelCompanionBookingItemResult",
            PayloadUtils.singletonListOf(
                "TravelCompanionBookingItemResult",
                "TravelCompanionBookingItemResult",
                "typeCondition",
                "possibleTypes"
            ),
            emptyList<Any?>(),
            BookingSelections.bookingSelections
        )
    )
    /**
     * A single "booking" field that takes the bookingId argument. Its result is selected through
     * fragmentTypes.
     */
    val bookingFields: List<CompiledField> = listOf(
        CompiledField(
            "booking",
            BookingType.type,
            null,
            emptyList<Any?>(),
            PayloadUtils.createSingleItemList(
                ArgumentDefinitions.bookingIdDefinition,
                ArgumentValue(
                    MiscUtils2.createArgument(ArgumentDefinitions.bookingIdDefinition, "definition", "bookingId")
                ),
                "arguments",
                fragmentTypes,
                "selections"
            ),
            fragmentTypes
        )
    )
}
