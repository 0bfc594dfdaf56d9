package unnamed

/**
 * GraphQL schema for product itinerary objects.
 */
public object ProductItinerarySchema {
    /**
     * The ProductItinerary object type.
     */
    val productItinerary = SchemaObjectType(
        "ProductItinerary",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
