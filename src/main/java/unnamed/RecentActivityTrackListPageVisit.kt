/*
 * Holds the Apollo ObjectType for the GraphQL type RecentActivityTrackListPageVisitResult, which
 * declares no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "ClassName")
abstract class RecentActivityTrackListPageVisit {
  companion object{
    val descriptor: ObjectType = ObjectType.Builder(
         "RecentActivityTrackListPageVisitResult",
    ).keyFields(
         emptyList<String>(),
    ).interfaces(
         emptyList<InterfaceType>(),
    ).embeddedFields(
         emptyList<String>(),
    ).build(
    )
  }
}
