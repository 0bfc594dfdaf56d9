/*
 * Exposes the Apollo descriptor for object type ExploreDistance, declared with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

sealed class ExploreDistanceType {
  companion object {
    val exploreDistance: ObjectType = ObjectType.Builder(
        name = "ExploreDistance",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
  }
}
