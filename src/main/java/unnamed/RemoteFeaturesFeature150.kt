package unnamed

/** Binding 150: a source over the remote feature flags. */
class RemoteFeaturesFeature150(
    val features: FeaturesUseCase,
)
