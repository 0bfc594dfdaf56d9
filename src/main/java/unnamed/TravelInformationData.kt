package unnamed

/**
 * What TravelInformationResponseParser reads: the travelInformation fragment, which
 * ItineraryResponseAdapter hands to BookedItem as its bookingDepartureDetailsAttributes.
 */
typealias TravelInformationData = BookingDepartureDetailsAttributes
