package core.platform.common.network.web

/**
 * The web URL provider that the legacy consent screens have injected: the app's web URL provider,
 * MultiRoleHolder in its web URL role (getBaseUrl2; ServiceModule.createBridgeVersions).
 */
typealias WebUrlProvider = unnamed.MultiRoleHolder
