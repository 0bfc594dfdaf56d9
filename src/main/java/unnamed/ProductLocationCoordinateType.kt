/*
 * Holds the Apollo ObjectType for the GraphQL type ProductLocationCoordinate, built with no key
 * fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

sealed class ProductLocationCoordinateType {
    companion object {
        @JvmField
        val productLocationCoordinate = ObjectType.Builder(
            "ProductLocationCoordinate",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf(),
        ).build(
        )
    }
}
