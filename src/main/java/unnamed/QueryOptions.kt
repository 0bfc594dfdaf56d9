package unnamed

/** The options binding 123's GraphQL queries are run with; it has none of its own yet. */
class QueryOptions
