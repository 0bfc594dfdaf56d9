/*
 * Holds an Apollo ObjectType for the GraphQL type "NearbyItem", built with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object NearbyItemType {
    val nearbyItemType =
        ObjectType.Builder(
            "NearbyItem",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
}
