package unnamed

/** The product's pricingInfo (__typename with the PricingInfoAttributes fragment), as its adapter names it. */
typealias IdentifiedNode = PricingInfo
