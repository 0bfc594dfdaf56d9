/*
 * Defines the schema object type "Supplier" with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object SupplierDefinitions {
  @JvmField
  public val SUPPLIER: ObjectType = ObjectType.Builder(
    name = "Supplier",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf(),
  ).build(
  )
}
