package unnamed

// AmendBookingTravellersInput's element types, by the inputs SharedComponent builds for the same
// request (added travellers, updated travellers, removed traveller ids).
typealias AmendBookingTravellersTravellerInput = NewTravellerInput
typealias AmendBookingTravellersExistingTravellerInput = TravellerUpdateInput
typealias AmendBookingTravellersTravellerIds = String
