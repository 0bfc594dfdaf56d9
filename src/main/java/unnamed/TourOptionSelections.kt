package unnamed

/** The TourOption fragment's selections under the name TourQueryFields and CartItemSelections2 use; TourOptionFields holds them. */
typealias TourOptionSelections = TourOptionFields
