package unnamed

/**
 * Every field is nullable, so a day may lack any attribute.
 * Each point of interest is its __typename with the ProductPointsOfInterestAttributes fragment, as the fragment selects it.
 */
data class ProductMultiDayTourItineraryDayAttributes(val title: String?, val localisedFoodIncluded: String?, val pointsOfInterest: List<PointsOfInterest3>?, val accommodation: ProductMultiDayTourItineraryDayAccommodation?) : AmendmentAttributes
