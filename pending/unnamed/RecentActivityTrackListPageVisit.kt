package unnamed

@Suppress("NAME_SHADOWING", "ClassName")
abstract class RecentActivityTrackListPageVisit {
  companion object{
    /**
     * Names the result type; all three lists are empty.
     */
    val descriptor: hvc = hvc(
         "RecentActivityTrackListPageVisitResult",
         emptyList<Any?>(),
         emptyList<Any?>(),
         emptyList<Any?>(),
    )
  }
}
