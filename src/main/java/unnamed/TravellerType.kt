package unnamed

/** The amend-travellers selections' name for the traveller object type: TravellerObjectType. */
typealias TravellerType = TravellerObjectType
