package unnamed

/** The personal-info and account-info fragments' view-model factory producers (kinds 10, 11, 18) are FragmentViewModelFactoryLambda2's. */
typealias FactoryProducers = FragmentViewModelFactoryLambda2
