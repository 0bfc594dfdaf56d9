/*
 * Declares the GraphQL object type SupplierContactAddress with no further builder settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object SupplierContactAddressType {
  public val SUPPLIER_CONTACT_ADDRESS: ObjectType = ObjectType.Builder(
      "SupplierContactAddress",
  ).build(
  )
}
