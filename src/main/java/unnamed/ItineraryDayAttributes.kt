package unnamed

/**
 * Every field is nullable, so a day may lack any attribute.
 */
data class ProductMultiDayTourItineraryDayAttributes(val title: String?, val localisedFoodIncluded: String?, val pointsOfInterest: List<String>?, val accommodation: ProductMultiDayTourItineraryDayAccommodation?) : AmendmentAttributes
