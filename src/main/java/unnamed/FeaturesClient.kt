package unnamed

/** The features provider's remote config client (ServiceHolder kind 10, built lazily by FeaturesClientFactory). */
typealias FeaturesClient = com.google.firebase.remoteconfig.FirebaseRemoteConfig
