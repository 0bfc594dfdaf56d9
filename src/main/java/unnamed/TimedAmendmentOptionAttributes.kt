/*
 * Carries a selection flag with nullable start times and tour option.
 */
package unnamed

data class TimedAmendmentOptionAttributes(
  val selected: Boolean,
  val startTimes: List<StartTime?>?,
  val tourOption: TourOption4?,
) : AmendmentAttributes
