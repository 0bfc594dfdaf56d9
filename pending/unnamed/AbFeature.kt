package unnamed

/**
 * An A/B test the app reads from remote config by [key]; the debug panel lists each one and can
 * override its arm (FeaturesAbTestingViewModel, TtdBlockedGeoChecker, FeatureFlagRepository).
 * The first commit names no test (no constant or key appears in its code), so there are no
 * constants yet: the debug list is empty and no string value is treated as an A/B override.
 */
enum class AbFeature(val key: String) {
    ;

    companion object {
        /** The test whose remote config key is [key], or null when no test uses that key. */
        fun fromKey(key: String): AbFeature? = entries.firstOrNull { it.key == key }
    }
}
