package app.common.core.web.url

/**
 * The web URL provider that the older forgot-password email-sent screen has injected (stateHolder): the app's web URL
 * provider, MultiRoleHolder in its web URL role (getBaseUrl2, getHelpUrl; ServiceModule.createBridgeVersions).
 */
typealias WebUrlProvider = unnamed.MultiRoleHolder
