package unnamed

/** The timed amendment option's adapter names its tour option (the TourOptionAttributes fragment) this way. */
typealias TourOption4 = TourOption3
