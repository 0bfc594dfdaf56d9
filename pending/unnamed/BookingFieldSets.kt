package unnamed

/**
 * Compiled GraphQL selections for the booked items of the current user.
 */
object BookingFieldSets {

    /**
     * Each item carries __typename, plus the BookingSelections.BookingResultItem fields under the
     * BookingItemResult type condition.
     */
    val bookingItemSelections: List<yc4> = listOf(
        mc4(
            "__typename",
            FieldOutlines.scalarFieldType(StringScalarType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        oc4(
            "BookingItemResult",
            SelectionOutlines.possibleTypes("BookingItemResult", "BookingItemResult", "typeCondition", "possibleTypes"),
            emptyList(),
            BookingSelections.BookingResultItem
        )
    )

    /**
     * Only hasNextPage is selected from pageInfo; no cursor field is requested here.
     */
    val pageInfoSelections: List<mc4> = listOf(
        mc4(
            "hasNextPage",
            FieldOutlines.scalarFieldType(BooleanScalarType.type, "hasNextPage", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Sub-selections appear twice, as the "selections" argument and as the child list, so both
     * must stay identical.
     */
    val bookingsSelections: List<mc4> = listOf(
        mc4(
            "bookings",
            ListOutlines.listFieldType(BookingItemResultType.type, "bookings", "name", "type"),
            null,
            emptyList(),
            SelectionOutlines.fieldArguments("selections", bookingItemSelections),
            bookingItemSelections
        ),
        mc4(
            "pageInfo",
            FieldOutlines.objectFieldType(PageInfoType.type, "pageInfo", "name", "type"),
            null,
            emptyList(),
            SelectionOutlines.fieldArguments("selections", pageInfoSelections),
            pageInfoSelections
        ),
        mc4(
            "totalBookings",
            FieldOutlines.scalarFieldType(IntScalarType.type, "totalBookings", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * bookedItems takes UserType.bookingsInput bound to the bookingsInput variable, which the
     * enclosing operation must declare.
     */
    val bookedItemsSelections: List<mc4> = listOf(
        mc4(
            "bookedItems",
            FieldOutlines.objectFieldType(BookedItemsType.type, "bookedItems", "name", "type"),
            null,
            FieldOutlines.emptyCondition(),
            SelectionOutlines.argumentList(
                UserType.bookingsInput,
                fad(FieldOutlines.variableArgument(UserType.bookingsInput, "definition", "bookingsInput")),
                "arguments",
                bookingsSelections,
                "selections"
            ),
            bookingsSelections
        )
    )

    /**
     * Root of this tree: me, then bookedItems, then bookings, pageInfo and totalBookings.
     */
    val meSelections: List<mc4> = listOf(
        mc4(
            "me",
            UserType.type,
            null,
            FieldOutlines.fieldCondition(UserType.type, "me", "name", "type"),
            SelectionOutlines.fieldArguments("selections", bookedItemsSelections),
            bookedItemsSelections
        )
    )
}
