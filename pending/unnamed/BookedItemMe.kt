/*
 * Data class that wraps one BookedItem2, with value-based equality and copy.
 */
package unnamed

public data class BookedItemMe(
  public val bookedItem: BookedItem2
)
