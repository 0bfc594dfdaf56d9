package unnamed

/** The product page query's multi-day itinerary fragment (duration, days, numberOfDays, start and end point), the same selection as ProductMultiDayTourItineraryAttributes. */
typealias ProductMultiDayTourItineraryFragment = ProductMultiDayTourItineraryAttributes
