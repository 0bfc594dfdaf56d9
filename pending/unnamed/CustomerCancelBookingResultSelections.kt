package unnamed

object CustomerCancelBookingResultSelections {
    /**
     * A definition carrying only the type name; its three lists are all empty.
     */
    val customerCancelBookingResultType = ObjectTypeDefinition(
        "CustomerCancelBookingResult",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
