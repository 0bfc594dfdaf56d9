package unnamed

/** The product itinerary of a booking's travel information (`productItinerary { ...ItineraryDurationAttributes }`). */
data class ProductItinerary(
    val typeName: String,
    val durationAttributes: ItineraryDurationAttributes,
)
