package unnamed

object ProductItinerarySection {
    /**
     * Held once in the object, so every reference shares this instance.
     */
    public val productItinerary: PointData =
        PointData(
            "ProductItinerary",
            emptyList(),
            emptyList(),
            emptyList(),
        )
}
