/*
 * Holds the Apollo ObjectType for SupplierTradeRegistration, built with no key fields, no
 * interfaces and no embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SupplierTradeRegistrations {
    val supplierTradeRegistration: ObjectType = ObjectType.Builder(
        name = "SupplierTradeRegistration",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
