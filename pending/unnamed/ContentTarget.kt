package unnamed

/** Attraction2 is the other kind of resolved deep link destination. */
typealias ContentTarget = SearchDestination
