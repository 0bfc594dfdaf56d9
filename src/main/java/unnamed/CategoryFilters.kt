/*
 * Apollo type metadata for CategoryFilter, with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CategoryFilters {
  val categoryFilter: ObjectType = ObjectType.Builder(
    "CategoryFilter",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList()
  ).build(
  )
}
