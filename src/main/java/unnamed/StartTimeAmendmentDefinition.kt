/*
 * Defines the GraphQL object type StartTimeAmendment with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object StartTimeAmendmentDefinition {
  @JvmField
  val START_TIME_AMENDMENT: ObjectType = ObjectType.Builder(
    "StartTimeAmendment",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf()
  ).build(
  )
}
