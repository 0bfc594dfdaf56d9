package unnamed

/**
 * The ExploreDisclaimerShelf case of a shelf: only disclaimerTarget, which may be null, as
 * DisclaimerTargetAdapter reads and writes it.
 */
data class ExploreDisclaimerShelfData(
  val disclaimerTarget: DisclaimerTarget?
)
