package unnamed

/**
 * The cookie settings (manage SDKs) screen's state.
 */
abstract class ManageSdkBase
