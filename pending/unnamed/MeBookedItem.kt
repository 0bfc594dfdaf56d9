package unnamed

/**
 * Holds a single booked item, which is never null.
 */
public data class Me(
    public val bookedItem: MeBookedItem
)
