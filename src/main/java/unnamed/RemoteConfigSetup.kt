package unnamed

/** ActionLambda3 mode 7's captured features provider (ServiceHolder kind 10), whose environment sets the fetch interval. */
typealias RemoteConfigSetup = ServiceHolder
