package unnamed

/**
 * Equality covers all three fields, including both ArgumentValue wrappers.
 */
data class ExploreInput(
    val timezone: String,
    val featureFlags: ArgumentValue,
    val deviceLocation: ArgumentValue
)
