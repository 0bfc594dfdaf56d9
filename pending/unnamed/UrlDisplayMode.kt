package unnamed

/**
 * How the messaging screens open a link: in the default (external) browser or in an inline
 * custom tab.
 */
enum class UrlDisplayMode {
    ExternalBrowser,
    InlineBrowser,
}
