package unnamed

/**
 * Object type definition for ProductItineraryAccommodation; all three list arguments are empty.
 */
val productItineraryAccommodationType = ObjectTypeDefinition(
    "ProductItineraryAccommodation",
    emptyList(),
    emptyList(),
    emptyList(),
)
