/*
 * Wraps a URL string as a pending image with a string-based source.
 */
package unnamed

data class UrlSource3(val url: String) : PendingImage() {

    override val source: ComposeUtils2 = StringBased(url)

    override fun toString(): String = "Url(url=$url)"
}
