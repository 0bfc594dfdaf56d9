package unnamed

/** The removeTravelCompanion mutation's result, as its adapters name it. */
typealias RemoveTravelCompanionResult = RemoveTravelCompanion
