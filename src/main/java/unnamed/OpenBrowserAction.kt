/*
 * Contact-support event to open url in a browser; printed as OpenBrowser.
 */
package unnamed

data class OpenBrowserAction(
    val url: String
) : ContactCsEvent() {
    override fun toString(): String = "OpenBrowser(url=$url)"
}
