/*
 * An OpenEmailAction that carries a URL; toString prints the name OpenUrl.
 */
package unnamed

data class OpenUrl2(
    val url: String,
) : OpenEmailAction() {
    override fun toString(): String = "OpenUrl(url=$url)"
}
