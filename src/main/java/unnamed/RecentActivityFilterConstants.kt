/*
 * Holds one Apollo ObjectType for the GraphQL type RecentActivityListPageVisitAppliedFilters,
 * built with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object RecentActivityFilterConstants {
  public val recentActivityFilters: ObjectType = ObjectType.Builder(
    "RecentActivityListPageVisitAppliedFilters",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList()
  ).build(
  )
}
