package unnamed

/** Binding 146: a source over the feature-flag store (kind 1). */
class ContextFeature146(
    val store: FeatureFlagStore,
)
