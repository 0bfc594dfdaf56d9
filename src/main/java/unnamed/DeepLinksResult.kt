package unnamed

/** The remote deep-link client's result (the links, or the exception of a failed load) is the config DTO. */
typealias DeepLinksResult = RemoteDeeplinkConfigDto
