/*
 * Holds the PriceFilter object type, built with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object PriceFilterSchema {
  public val type: ObjectType = ObjectType.Builder(
    name = "PriceFilter",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList(),
  ).build(
  )
}
