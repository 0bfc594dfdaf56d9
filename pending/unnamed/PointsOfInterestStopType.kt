package unnamed

object PointsOfInterestStopType {
  /**
   * A single shared descriptor, with no fields or extra lists.
   */
  val type: hvc = hvc("ProductPointsOfInterestStop", emptyList(), emptyList(), emptyList())
}
