/*
 * Declares the GraphQL object type ProductItineraryAccommodation twice, once as ACCOMMODATION
 * through the apollo3 builder and once top-level, both without key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object ProductItineraryAccommodationType {
    val ACCOMMODATION = com.apollographql.apollo3.api.ObjectType.Builder("ProductItineraryAccommodation").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
}

val productItineraryAccommodationType = ObjectType.Builder(
    "ProductItineraryAccommodation",
).keyFields(
    emptyList(),
).interfaces(
    emptyList(),
).embeddedFields(
    emptyList(),
).build(
)
