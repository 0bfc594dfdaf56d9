package unnamed

/** The store (even kinds) and creation-extras (odd kinds) producers of the old profile screens' view models. */
typealias StoreProducers = ViewModelStoreLambda2
