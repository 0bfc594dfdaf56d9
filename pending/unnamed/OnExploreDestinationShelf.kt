package unnamed

/** A shelf's ExploreDestinationShelf fragment: DestinationsAdapter reads its title and destinations. */
typealias OnExploreDestinationShelf = ExploreDestinationShelfAttributes
