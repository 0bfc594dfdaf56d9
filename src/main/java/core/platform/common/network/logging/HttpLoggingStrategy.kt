package core.platform.common.network.logging

/** The legacy debug screen's name for the app's HTTP logging interceptor (ServiceModule's binding 29). */
typealias HttpLoggingStrategy = unnamed.HttpLoggingStrategy
