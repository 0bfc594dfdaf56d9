package unnamed

/** A tour day's `accommodation { text }` object. */
typealias ProductMultiDayTourItineraryDayAccommodation = TextData
