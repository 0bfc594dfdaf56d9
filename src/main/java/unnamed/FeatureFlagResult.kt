package unnamed

/**
 * One entry of featureEvaluationResults in the assignExperiments query: whether the feature with
 * [featureKey] is enabled.
 */
data class FeatureFlagResult(
    val enabled: Boolean,
    val featureKey: String,
)
