/*
 * Data class wrapping a single BookedItem4, with value-based equals, hashCode and copy.
 */
package unnamed

public data class MeBookedItem(
    public val bookedItem: BookedItem4
)
