/*
 * Holds the Apollo schema description of the GraphQL object type ProductItinerary, declared with
 * no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductItinerarySection {
    public val productItinerary: ObjectType =
        ObjectType.Builder(
            "ProductItinerary",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList(),
        ).build()
}
