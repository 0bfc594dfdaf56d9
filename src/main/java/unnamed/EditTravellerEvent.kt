package unnamed

/** The MMB event that opens the edit-traveller screen for one traveller (EditTraveller), under the name its senders and handlers use. */
typealias EditTravellerEvent = EditTraveller
