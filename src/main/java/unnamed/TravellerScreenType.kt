package unnamed

/** The traveller forms' field items name [TravellerAction] this way. */
typealias TravellerScreenType = TravellerAction
