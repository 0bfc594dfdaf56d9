package unnamed

/** The trackListPageVisit mutation's { successful } result, which SuccessfulResponseAdapter reads as FlagValue2. */
typealias TrackListPageVisit = FlagValue2
