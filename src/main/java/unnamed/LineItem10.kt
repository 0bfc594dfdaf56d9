package unnamed

/** A fixed option's `lineItems { ageBand travelerCount price { __typename ...PriceAttributes } }` element: LineItem. */
typealias LineItem10 = LineItem
