/*
 * Apollo type description for the GraphQL object ProductFullDescription, built with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductFullDescriptionDefinition {
  val productFullDescription: ObjectType = ObjectType.Builder(
      name = "ProductFullDescription",
      ).keyFields(
      listOf(
      ),
      ).interfaces(
    listOf(
      ),
      ).embeddedFields(
    listOf(
      )
      ).build(
      )
}
