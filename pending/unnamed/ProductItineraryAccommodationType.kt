package unnamed

internal object ProductItineraryAccommodationType {
    /**
     * One shared value named ProductItineraryAccommodation, built with three empty lists.
     */
    val ACCOMMODATION = gvc("ProductItineraryAccommodation", emptyList(), emptyList(), emptyList())
}

/**
 * Object type definition for ProductItineraryAccommodation; all three list arguments are empty.
 */
val productItineraryAccommodationType = ObjectTypeDefinition(
    "ProductItineraryAccommodation",
    emptyList(),
    emptyList(),
    emptyList(),
)
