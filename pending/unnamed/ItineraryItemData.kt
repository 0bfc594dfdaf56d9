package unnamed

/** ItineraryUiKt's name for the itinerary rows' base (start, stop, pass-by and end points). */
typealias ItineraryItemData = ItineraryItem
