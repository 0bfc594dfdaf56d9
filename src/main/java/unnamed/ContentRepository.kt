package unnamed

/**
 * The content repository: ServiceModule.contentRepository() builds it as a DependencyPair of the content use cases
 * (fetcher, request, loader, cache) and the cache invalidator; MultiRoleAdapter's kind 19 (MultiRoleAdapterPending.kt)
 * holds it.
 */
typealias ContentRepository = DependencyPair
