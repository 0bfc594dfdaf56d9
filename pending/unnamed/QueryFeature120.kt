package unnamed

/**
 * Binding 120: the credits (rewards) repository over the network dependencies (variant 3), one for
 * the process; the application's rewards takeover observer reads its balance through it.
 */
typealias QueryFeature120 = MyCreditsFetcher
