package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Nested selection tree: booking, then BookingItemResult (__typename plus an inline fragment),
 * then sharingInfo, then travelCompanionInvitationUrl.
 */
object BookingSelectionFields {
    @JvmField
    val travelCompanionInvitationUrlFields: List<CompiledField>
    @JvmField
    val sharingInfoFields: List<CompiledField>
    @JvmField
    val bookingItemResultFields: List<CompiledSelection>
    @JvmField
    val bookingFields: List<CompiledField>

    /**
     * Order matters here. Each list is nested inside the one built after it, so it must be
     * assigned before it is referenced.
     */
    init {
        val urlType = UrlTypes.URL
        val urlConditions = FieldListUtils.emptyConditions(urlType, "travelCompanionInvitationUrl", "name", "type")
        // Leaf field: no alias and no arguments or sub-selections of its own.
        travelCompanionInvitationUrlFields = listOf(
            CompiledField(
                "travelCompanionInvitationUrl",
                urlType,
                null,
                urlConditions,
                emptyList(),
                emptyList()
            )
        )
        val sharingInfoType = ObjectRefs.SHARING_INFO
        val sharingInfoConditions = MiscUtils2.emptyFieldList(sharingInfoType, "sharingInfo", "name", "type")
        val sharingInfoArguments = PayloadUtils.argumentsFor("selections", travelCompanionInvitationUrlFields)
        sharingInfoFields = listOf(
            CompiledField(
                "sharingInfo",
                sharingInfoType,
                null,
                sharingInfoConditions,
                sharingInfoArguments,
                travelCompanionInvitationUrlFields
            )
        )
        // Non-null String __typename is selected next to the fragment so the concrete type of the
        // result can be resolved.
        val typenameField = CompiledField(
            "__typename",
            MiscUtils2.notNullType(
                StringType.STRING,
                "__typename",
                "name",
                "type"
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val possibleTypes = PayloadUtils.possibleTypesOf(
            "BookingItemResult",
            "BookingItemResult",
            "typeCondition",
            "possibleTypes"
        )
        val fragmentArguments = PayloadUtils.argumentsFor("selections", sharingInfoFields)
        bookingItemResultFields = listOf<CompiledSelection>(
            typenameField,
            CompiledFragment(
                "BookingItemResult",
                possibleTypes,
                fragmentArguments,
                sharingInfoFields
            )
        )
        val bookingType = BookingTypes.BOOKING
        val bookingArgument = ArgumentDefinitions.bookingArgument
        // The booking field takes bookingId as its argument, as set by bookingArgument.
        val bookingIdArgument = MiscUtils2.createArgument(
            bookingArgument,
            "definition",
            "bookingId"
        )
        val bookingArguments = PayloadUtils.argumentList(
            bookingArgument,
            ArgumentValue(bookingIdArgument),
            "arguments",
            bookingItemResultFields,
            "selections"
        )
        bookingFields = listOf(
            CompiledField(
                "booking",
                bookingType,
                null,
                emptyList(),
                bookingArguments,
                bookingItemResultFields
            )
        )
    }
}
