package unnamed

/** AvailabilityViewEventHandler's name for the event that opens the full-screen traveller selection. */
typealias OpenTravellerSelection = ShowFullScreenTravellerSelector
