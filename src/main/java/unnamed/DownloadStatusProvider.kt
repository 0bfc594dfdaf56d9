package unnamed

/**
 * The one-argument callbacks' name in CreditsFragment (navigateToDeepLink, kind 20), ContactCsCallbacks and
 * SafeSink: the same function object as LambdaDispatcher11, whose kinds these are.
 */
typealias DownloadStatusProvider = LambdaDispatcher11
