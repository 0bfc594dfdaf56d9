package unnamed

/** The activity-scoped owner's default-factory interface, as HometownFactoryLambda names it. */
typealias DefaultFactoryOwner = androidx.lifecycle.HasDefaultViewModelProviderFactory
