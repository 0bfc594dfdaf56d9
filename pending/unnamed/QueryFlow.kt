package unnamed

/** The flow { } builder as the reservation sharing summary load names it (QueryFlow(TravelCompanionSummaryQuery)). */
typealias QueryFlow = BlockFlow
