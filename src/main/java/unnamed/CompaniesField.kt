/*
 * Apollo ObjectType for Companies, without key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

val companies = ObjectType.Builder(
  "Companies",
).keyFields(
  emptyList(),
).interfaces(
  emptyList(),
).embeddedFields(
  emptyList()
).build(
)
