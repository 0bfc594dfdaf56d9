package unnamed

/** FastCheckoutFragment's name for the features use case (ServiceModule.featuresUseCase()). */
typealias VelvizoFeatures = TaggedHolder2

/** Whether the feature flag under [key] (a FeatureFlag's key) is on; a key no flag has counts as off. */
fun TaggedHolder2.isEnabled(key: String): Boolean =
    FeatureFlag.entries.firstOrNull { it.key == key }?.let { isFeatureEnabled(it) } ?: false
