package unnamed

/** Binding 163: the Apollo client and the feature flags its requests depend on. */
class ApolloFeaturesRepository(
    val apolloService: ApolloOperationRunner,
    val features: FeaturesUseCase,
)
