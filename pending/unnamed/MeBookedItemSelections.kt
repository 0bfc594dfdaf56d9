package unnamed

object MeBookedItemSelections {
    /**
     * __typename plus an inline fragment on BookingItemResult that reuses
     * TravellerBookingFields.selections.
     */
    @JvmField
    val bookedItemSelections = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.createFieldType(
                StringType.type,
                "__typename",
                "name",
                "type"
            ), null, emptyList(), emptyList(), emptyList()
        ),
        CompiledFragment(
            "BookingItemResult",
            PayloadUtils.singletonListOf(
                "BookingItemResult",
                "BookingItemResult",
                "typeCondition",
                "possibleTypes"
            ),
            emptyList(), TravellerBookingFields.selections
        )
    )

    /**
     * bookedItem takes the bookedItemId argument and selects bookedItemSelections. It must be
     * declared after bookedItemSelections, because the object initialises top to bottom.
     */
    @JvmField
    val meSelections = listOf(
        CompiledField(
            "bookedItem",
            MiscUtils2.createObjectFieldType(
                BookingItemResultSchema.type,
                "bookedItem",
                "name",
                "type"
            ),
            null,
            MiscUtils2.emptyList(),
            PayloadUtils.createSingleItemList(
                UserSchema.bookedItemIdArgument,
                ArgumentValue(
                    MiscUtils2.createArgument(
                        UserSchema.bookedItemIdArgument,
                        "definition",
                        "bookedItemId"
                    )
                ),
                "arguments",
                MeBookedItemSelections.bookedItemSelections,
                "selections"
            ),
            MeBookedItemSelections.bookedItemSelections
        )
    )

    /**
     * The root selects me, whose selections are meSelections. It is declared last for the same
     * initialisation order.
     */
    @JvmField
    val rootSelections = listOf(
        CompiledField(
            "me",
            UserSchema.userType,
            null,
            MiscUtils2.emptyFieldList(UserSchema.userType, "me", "name", "type"),
            PayloadUtils.emptyListChecked("selections", meSelections),
            meSelections
        )
    )

}
