package unnamed

/** One day of a multi-day tour itinerary (ProductMultiDayTourItineraryDto.days); no caller reads its parts. */
class ProductItineraryDayDto
