package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL schema for product itinerary objects.
 */
public object ProductItinerarySchema {
    /**
     * The ProductItinerary object type.
     */
    val productItinerary = ObjectType.Builder(
        "ProductItinerary").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList(),
    ).build()
}
