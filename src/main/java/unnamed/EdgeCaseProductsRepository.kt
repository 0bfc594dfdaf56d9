package unnamed

/**
 * The edge-case products repository that FeatureViewModelProvider 43 sets as the debug panel's
 * edge-case products use case's target (BackoffPolicy2), over the edge-case products source.
 */
class EdgeCaseProductsRepository(val source: EdgeCaseProductsSource)
