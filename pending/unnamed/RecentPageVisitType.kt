package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object type for RecentPageVisit.
 */
object RecentPageVisitType {
  /**
   * One shared instance, with all three lists empty.
   */
  @JvmField
  val RECENT_PAGE_VISIT: ObjectType = ObjectType.Builder(
    "RecentPageVisit").keyFields(emptyList()).interfaces(
    emptyList()).embeddedFields(emptyList()
  ).build()
}
