/*
 * Navigation action that opens a URL with a title resource; toString prints OpenWebView, not
 * OpenWebView2.
 */
package unnamed

public data class OpenWebView2(
    val url: String,
    val titleRes: Int,
    val fixedSize: Boolean,
) : NavigationAction() {
    override fun toString(): String {
        return "OpenWebView(url=$url, titleRes=$titleRes, fixedSize=$fixedSize)"
    }
}
