package unnamed

/**
 * EdgeCaseProductsActivity's names for the edge-case products use case's parts: the provider the
 * use case (BackoffPolicy2) holds is the edge-case products repository, whose instance is the
 * source over the application context (FeatureViewModelProvider 43 builds them).
 */
typealias InstanceHolder = EdgeCaseProductsRepository
typealias EdgeCaseProductsProviderImpl = EdgeCaseProductsSource

val EdgeCaseProductsRepository.instance: EdgeCaseProductsSource get() = source

/** The use case's provider: the target FeatureViewModelProvider 43 sets on it. */
val BackoffPolicy2.provider: Any? get() = target
