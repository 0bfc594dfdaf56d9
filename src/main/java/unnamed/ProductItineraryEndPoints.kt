/*
 * Describes the ProductItineraryEndPoint schema object type for Apollo, with no key fields,
 * interfaces or embedded fields, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ProductItineraryEndPoints {
    companion object {
        val productItineraryEndPoint: ObjectType = ObjectType.Builder(
            "ProductItineraryEndPoint",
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
