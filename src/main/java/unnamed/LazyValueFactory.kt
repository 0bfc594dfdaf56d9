package unnamed

/**
 * The lazy initializers that the GraphQL client config (kind 8, the Apollo client over its HTTP client and
 * interceptors) and the Salesforce authorization database (kind 13, its DAO) hand to lazy() are SwitchInvoker's
 * branches of those kinds.
 */
typealias LazyValueFactory = SwitchInvoker
