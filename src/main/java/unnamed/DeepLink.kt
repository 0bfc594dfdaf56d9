package unnamed

/** The remote deep-link client names one config entry (pattern, screen, auth, versions, experiment, flag) so. */
typealias DeepLink = DeeplinkConfig
