package unnamed

/**
 * The lazy initializers that ApiServiceConfig (kind 8, the Apollo client over its HTTP client and interceptors) and
 * AuthorizationDatabase_Impl (kind 13, its DAO) hand to lazy() are SwitchInvoker's branches of those kinds.
 */
typealias LazyValueFactory = SwitchInvoker
