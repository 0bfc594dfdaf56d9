/*
 * Apollo object type descriptor for SupplierContactAddress, built with no key fields, no
 * interfaces and no embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object SupplierContactAddressDefaults {
  public val supplierContactAddress: ObjectType = ObjectType.Builder(
      "SupplierContactAddress",
  ).keyFields(
      listOf(),
  ).interfaces(
      listOf(),
  ).embeddedFields(
      listOf(),
  ).build(
  )
}
