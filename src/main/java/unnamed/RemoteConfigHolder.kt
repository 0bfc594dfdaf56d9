package unnamed

/** ThunkInvoker id 11's target: the features provider (ServiceHolder kind 10) whose client it builds. */
typealias RemoteConfigHolder = ServiceHolder
