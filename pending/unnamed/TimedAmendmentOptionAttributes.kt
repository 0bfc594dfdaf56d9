package unnamed

/**
 * The list and its entries may each be null.
 */
data class TimedAmendmentOptionAttributes(
  override val selected: Boolean,
  val startTimes: List<StartTime?>?,
  val tourOption: TourOption?,
) : AmendmentAttributes
