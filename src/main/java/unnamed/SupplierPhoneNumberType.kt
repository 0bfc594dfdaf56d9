/*
 * An Apollo object-type descriptor for SupplierPhoneNumber, with no key fields, interfaces or
 * embedded fields, built once in the companion object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class SupplierPhoneNumberType {
    public companion object {
        @JvmField
        public val SUPPLIER_PHONE_NUMBER_TYPE: ObjectType =
            ObjectType.Builder("SupplierPhoneNumber",
            ).keyFields(
                listOf(),
            ).interfaces(
                listOf(),
            ).embeddedFields(
                listOf()
            ).build(
            )
    }
}
