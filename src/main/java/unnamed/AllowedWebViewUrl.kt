/*
 * Immutable wrapper for one URL string, with data-class equality on url.
 */
package unnamed

data class AllowedWebViewUrl(
    val url: String,
)
