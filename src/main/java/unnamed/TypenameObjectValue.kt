package unnamed

/** An exclusion of a product's details (`exclusions { __typename ...ProductInclusionExclusionDetailAttributes }`), read by TypenameObjectAdapter13. */
typealias TypenameObjectValue = Exclusion
