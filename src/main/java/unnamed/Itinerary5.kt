package unnamed

/** The product itinerary selection (__typename + ItineraryDurationAttributes) is the one Itinerary2 holds. */
typealias Itinerary5 = Itinerary2
