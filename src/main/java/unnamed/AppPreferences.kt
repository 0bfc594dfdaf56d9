package unnamed

/**
 * The three preference-backed providers HeaderFactory reads under one name: ServiceModule's
 * requestHeaderProvider() hands it three TaggedHolder2 roles, the device id (kind 17,
 * deviceIdProvider()), the debug panel's custom headers (kind 8) and the feature flags
 * (kind 28, FeaturesUseCase). The reads below are the names HeaderFactory uses.
 */
typealias AppPreferences = TaggedHolder2

/** The device id sent as Velvizo-Device-Ref: the stored one, or a new one that is stored. */
fun TaggedHolder2.deviceRef(): String = getOrCreateDeviceId()

/**
 * The debug panel's header overrides as name to value (none in release builds). Each stored entry
 * is read as "name: value", split at its first colon with both sides trimmed; an entry without a
 * colon or with an empty name is skipped (chosen: not shown in the code).
 */
fun TaggedHolder2.extraHeaders(): Map<String, String> =
    getCustomHeaders().mapNotNull { header ->
        val colon = header.indexOf(':')
        if (colon <= 0) null
        else header.substring(0, colon).trim().takeIf { it.isNotEmpty() }?.let { it to header.substring(colon + 1).trim() }
    }.toMap()

/**
 * The A/B tests and the arm each one is in (the remote value, or the debug panel's override), in
 * AbFeature order; a test with no value is left out.
 */
fun TaggedHolder2.experiments(filter: ExperimentFilter): Map<String, String> = when (filter) {
    ExperimentFilter.ANY -> AbFeature.entries.mapNotNull { feature ->
        getFeatureString(feature)?.let { feature.key to it }
    }.toMap()
}
