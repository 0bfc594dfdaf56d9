package unnamed

/** The cache validator (valid while not expired by the time provider) under the name RequestService and StartupSuspendTask use. */
typealias ExpiryCheck = NegatedCheckLambda
