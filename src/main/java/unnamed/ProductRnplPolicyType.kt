/*
 * Declares the schema object type with no key fields, interfaces or embedded fields, exposed as a
 * static field.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type "ProductRnplPolicy".
 */
abstract class ProductRnplPolicyType {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder(
            "ProductRnplPolicy",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList(),
        ).build(
        )
    }
}
