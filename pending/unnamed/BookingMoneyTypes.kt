package unnamed

object BookingMoneyTypes {

    /**
     * The type is named BookingMoney, and all three list arguments are empty.
     */
    val bookingMoney: ObjectTypeDefinition = ObjectTypeDefinition(
        "BookingMoney", emptyList(), emptyList(), emptyList(),
    )

}
