package unnamed

internal sealed interface MeBookedItemState {
  /**
   * Me declares no supertype, so it is not a MeBookedItemState.
   */
  data class Me(val bookedItem: BookedItem)
}
