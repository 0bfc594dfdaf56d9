package unnamed

/**
 * Pairs a flag id with its variant; equality compares both fields.
 */
internal data class ExploreFeatureFlag(
    val id: String,
    val variant: AccessToken2
)
