package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Equality covers all three fields, including both Optional.Present wrappers.
 */
data class ExploreInput(
    val timezone: String,
    val featureFlags: Optional<*>,
    val deviceLocation: Optional<*>
)
