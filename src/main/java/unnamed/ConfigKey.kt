package unnamed

/**
 * The remote-config values that hold JSON, read by [key] through the features repository and
 * decoded with the caller's serializer (a local override from the debug panel first). The debug
 * panel lists the entries and edits a value by its key. Keys follow FeatureFlag's form.
 */
enum class ConfigKey(val key: String) {
    // The key follows the others' form (chosen: not shown in the code).
    AccertifyConfig("accertify_config"),
    AmplitudeSessionReplayConfig("amplitude_session_replay_config"),
    AppStartupConfig("app_startup_config"),
    BrazeCardMax("braze_card_max"),
    ExcludedMCIDConfig("excluded_mcid_config"),
    KmmDataStreamConfig("kmm_data_stream_config"),
    KmmRemoteLoggingConfig("kmm_remote_logging_config"),
    /** The account deletion form's URL (OneTrustDeleteFeature), which the account info screen opens; key chosen: not shown in the code. */
    OneTrustDeleteUrl("one_trust_delete_url"),
    TtdBlockedGeoIds("ttd_blocked_geo_ids"),
    UpdateVersions("update_versions"),
}

/** The debug panel's remote JSON list names the same enum so. */
typealias RemoteJsonFeature = ConfigKey

/** AccertifyUseCaseImpl reads its retry config as FeatureFlagEntry.AccertifyConfig. */
typealias FeatureFlagEntry = ConfigKey

/** AccountDeletionAction names the remote-config keys so. */
typealias RemoteConfigKey = ConfigKey
