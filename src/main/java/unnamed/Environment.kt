package unnamed

/**
 * The build's environment (type, version, application id). The binding that builds it and most
 * callers name it AppBuildInfo.
 */
typealias Environment = AppBuildInfo
