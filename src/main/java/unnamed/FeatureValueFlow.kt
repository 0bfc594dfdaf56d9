package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A feature flag's remote value, read from the provider's client each time [updates] says the
 * config is fetched. [kind] 4 is the one built (FeatureFlagRepository.observeFeature).
 */
class FeatureValueFlow(updates: Flow<Boolean>, provider: ServiceHolder, feature: FeatureFlag2, kind: Int) :
    Flow<Boolean> by updates.map({ provider.featuresClient().getBoolean(feature.key) })
