/*
 * Builds the GraphQL object type BookingsResult once, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL object type for BookingsResult.
 */
object BookingsResultTypeHolder {
  val bookingsResultType: ObjectType = ObjectType.Builder(
    name = "BookingsResult",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList()
  ).build(
  )
}
