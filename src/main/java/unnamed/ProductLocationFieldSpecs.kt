package unnamed

/** BookingSelections5's name for the ProductLocationAttributes fields (ProductLocationFields). */
typealias ProductLocationFieldSpecs = ProductLocationFields

/** BookingSelections5's name for the BookingAgeBandCountAttributes fields (`ageBand count`): TravellerFields. */
typealias AgeBandTravellerFields = TravellerFields
