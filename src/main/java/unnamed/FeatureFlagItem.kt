package unnamed

/**
 * A feature flag together with its enabled and override state.
 */
data class FeatureFlagItem(
    val feature: FeatureFlag,
    val isEnabled: Boolean,
    val isOverride: Boolean
)
