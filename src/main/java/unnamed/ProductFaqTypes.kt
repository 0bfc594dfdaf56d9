/*
 * Holds the Apollo ObjectType for the GraphQL type ProductFaq. It is built once in the companion's
 * init, with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductFaqTypes {
    
    companion object {
        val type: ObjectType
        
        init {
            type = ObjectType.Builder(
                name = "ProductFaq",
            ).keyFields(
                emptyList(),
            ).interfaces(
                emptyList(),
            ).embeddedFields(
                emptyList()
            ).build(
            )
        }
    }
}
