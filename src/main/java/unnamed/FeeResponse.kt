package unnamed

/** FeeAdapter's name for Fee: the object's __typename with its booking money attributes. */
typealias FeeResponse = Fee
