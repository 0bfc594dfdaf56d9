package unnamed

/** Reads the feature flags of the flag repository (binding 10); kind 0 is binding 129's reader. */
class FeatureFlagReader(
    val repository: FeatureFlagRepository,
    val kind: Int,
)
