package unnamed

/**
 * Binding 96: the visitor's repository over the visitor preferences (binding 18), with the service
 * that the visitor recognition (TaggedHolder6.loadVisitorRecognition) runs its recogniseVisitor call
 * through: the caching fetcher factory, the Apollo service and the GraphQL error handler.
 */
class VisitorRepository(
    val preferences: VisitorPreferences,
    val service: NetworkDependencies3,
)
