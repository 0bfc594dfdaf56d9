/*
 * Declares the FixedProductOption GraphQL object type, with no key or embedded fields,
 * implementing the base product option interface.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class FixedProductOptionSchema {
    companion object {
        @JvmField
        val type =
            ObjectType.Builder(
                "FixedProductOption",
            ).keyFields(
                emptyList(),
            ).interfaces(
                listOf(BaseProductOptionType.baseProductOption),
            ).embeddedFields(
                emptyList()
            ).build(
            )
    }
}
