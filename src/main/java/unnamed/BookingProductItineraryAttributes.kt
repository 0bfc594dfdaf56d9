package unnamed

/**
 * The BookingProductItineraryAttributes fragment on Product: the product's itinerary, absent when
 * the query skips it (shouldFetchProductItinerary is false) or the product has none.
 */
data class BookingProductItineraryAttributes(val itinerary: Itinerary6?)

/** ItineraryAdapter reads and writes the same fragment under this name. */
typealias ItineraryData = BookingProductItineraryAttributes
