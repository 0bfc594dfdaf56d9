/*
 * An action carrying a URL and a title resource id, compared and hashed on both fields.
 */
package unnamed

class OpenWebView3(
    val url: String,
    val titleRes: Int,
) : ActionBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWebView3) return false

        return url == other.url &&
            titleRes == other.titleRes
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // For example, a url hash of 10 and a titleRes of 2 give 31 * 10 + 2 = 312.
        result = 31 * result + titleRes.hashCode()
        return result
    }

    override fun toString(): String =
        "OpenWebView(url=$url, titleRes=$titleRes)"
}
