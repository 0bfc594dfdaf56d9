/*
 * Apollo object type for ProductPointsOfInterestPassBy, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal val PASS_BY_TYPE: ObjectType = ObjectType.Builder(
  "ProductPointsOfInterestPassBy",
).keyFields(
  emptyList(),
).interfaces(
  emptyList(),
).embeddedFields(
  emptyList()
).build(
)
