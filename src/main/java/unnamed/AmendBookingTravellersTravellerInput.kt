package unnamed

// AmendBookingTravellersInput's element types, by the inputs SharedComponent builds for the same
// request (added travellers, updated travellers, removed traveller ids); the price quote is the
// amendment quotation input that ErrorDefinition kind 1 writes.
typealias AmendBookingTravellersTravellerInput = NewTravellerInput
typealias AmendBookingTravellersExistingTravellerInput = TravellerUpdateInput
typealias AmendBookingTravellersTravellerIds = String
typealias AmendBookingTravellersTravellerPriceQuote = AmendBookingQuotationInput
