package unnamed

// One traveller of a checkout session item (CheckoutSessionItemInput.travellers). Its REST twin,
// CreateCheckoutSessionItemInput, lists the travellers as one age band each; AddTravellerQuotationInput
// is the input that holds a single required age band and nothing else about the traveller.
// chosen: not shown in the code (the Apollo input's own name and fields appear in no file).
typealias TravellerUnitInput = AddTravellerQuotationInput
