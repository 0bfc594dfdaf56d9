package unnamed

/** One traveller of AddTraveller2's travellers list. */
interface AddTravellerInfo
