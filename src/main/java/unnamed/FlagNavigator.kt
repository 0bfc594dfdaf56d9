package unnamed

/** Binding 129: the navigator that reads its destinations' feature flags through the flag reader. */
class FlagNavigator(
    val flags: FeatureFlagReader,
)
