/*
 * Declares the Apollo ObjectType for SupplierTradeRegistration with no key fields, interfaces or
 * embedded fields, exposed as a JvmField so Java reads it without a getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object SupplierTradeRegistrations2 {
    @JvmField
    internal val supplierTradeRegistration =
        ObjectType.Builder(
            name = "SupplierTradeRegistration",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList(),
        ).build(
        )
}
