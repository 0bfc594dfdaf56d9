package unnamed

/**
 * Schema object type for RecentPageVisit.
 */
object RecentPageVisitType {
  /**
   * One shared instance, with all three lists empty.
   */
  @JvmField
  val RECENT_PAGE_VISIT: SchemaObjectType = SchemaObjectType(
    "RecentPageVisit", emptyList<Any?>(),
    emptyList<Any?>(), emptyList<Any?>()
  )
}
