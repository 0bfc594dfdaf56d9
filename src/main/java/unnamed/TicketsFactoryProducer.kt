package unnamed

/**
 * The booking tickets screen's view-model factory producer is DefaultViewModelFactoryLambda4
 * (fragment, lazy owner, mode): the owner's default factory, else the fragment's.
 */
typealias TicketsFactoryProducer = DefaultViewModelFactoryLambda4
