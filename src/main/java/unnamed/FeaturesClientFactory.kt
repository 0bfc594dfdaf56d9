package unnamed

/** ServiceHolder kind 10's lazy remote config client factory: ThunkInvoker's id 11 (it builds the client with its defaults and settings). */
typealias FeaturesClientFactory = ThunkInvoker
