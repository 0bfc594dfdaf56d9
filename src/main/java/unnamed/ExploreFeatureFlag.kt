/*
 * Pairs a feature flag id with an Optional variant of any type.
 */
package unnamed

import com.apollographql.apollo.api.Optional

internal data class ExploreFeatureFlag(
    val id: String,
    val variant: Optional<*>
)
