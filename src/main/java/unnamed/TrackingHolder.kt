package unnamed

/**
 * Wraps a single TaggedHolder, exposed as trackingProvider.
 */
public class TrackingHolder(
    public val trackingProvider: TaggedHolder,
)

/**
 * DependencyProvider2 builds the tracking provider as TrackingQuery(apolloService, apolloRunner):
 * the GraphQL runner and its error mapper, which is TaggedHolder's (ApolloService,
 * ErrorHandlerProvider) role (kind 13).
 */
typealias TrackingQuery = TaggedHolder
