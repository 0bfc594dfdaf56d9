package unnamed

/** The owner producers of the old profile screens' view models (DelegatingLambda kinds 22-28). */
typealias OwnerProducers = DelegatingLambda
