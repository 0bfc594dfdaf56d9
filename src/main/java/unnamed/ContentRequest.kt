package unnamed

/**
 * The content repository's request: the GraphQL dependencies of the content queries (fetcher factory,
 * Apollo client, error mapper; variant 3), the class the graph's own bindings build as NetworkDependencies3.
 */
typealias ContentRequest = NetworkDependencies3
