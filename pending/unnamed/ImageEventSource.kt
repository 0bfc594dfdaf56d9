package unnamed

/**
 * An event of the rewards takeover screen that the navigation handler acts on (UrlSource opens its
 * URL in the web view); the handler reads these events as its Source.
 */
abstract class ImageEventSource
