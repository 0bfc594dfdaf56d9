package unnamed

import com.velvizo.android.common.ttd.TtdId

class TtdBlockedGeoChecker(
  val featuresRepository: FeatureFlagRepository,
  i: Int
) {

  /** The feature flags' repository as the feature toggles' clear (FeatureTogglesAction 1) reads it. */
  @JvmField
  val localSource: FeatureFlagRepository = featuresRepository

  /**
   * An empty stored value is passed on as null, so fromValue treats it the same as a missing key.
   */
  fun getFeatureValue(feature: AbFeature): AbTestingValue? {
    val value = featuresRepository
      .featuresProvider
      .featuresClient().getString(feature.key)
      .takeIf { it.isNotEmpty() }

    return AbTestingValue.fromValue(value)
  }

  /** The arm the debug panel stored for [feature], or null when none (or an unknown string) is stored. */
  fun getOverriddenFeatureValue(feature: AbFeature): AbTestingValue? =
    AbTestingValue.fromValue(featuresRepository.abTestingOverrideProvider.preferences.getString(feature.key, null))

  /** Stores [variant] as [feature]'s arm; FeatureFlagRepository.getStringValue returns it from then on. */
  fun overrideFeatureValue(feature: AbFeature, variant: AbTestingValue) {
    featuresRepository.abTestingOverrideProvider.preferences.edit().putString(feature.key, variant.value).apply()
  }

  /** Drops every stored A/B override, so the remote config values apply again. */
  fun resetAll() {
    featuresRepository.abTestingOverrideProvider.preferences.edit().clear().apply()
  }

  /**
   * Returns null when the id is null, the config is absent, or no group lists the id. If several
   * groups list it, the first one wins.
   */
  fun getBlockedGeoName(id: TtdId): String? {
    return id.id?.let { ttdBlockedGeoId ->
      featuresRepository.getRemoteConfigValue(ConfigKey.TtdBlockedGeoIds, TtdBlockedGeoConfig.serializer())
        ?.groups
        ?.firstOrNull {
          it.geoIds.contains(ttdBlockedGeoId)
        }?.name
    }
  }
}
