/*
 * Data holder carrying a single URL string, with value equality.
 */
package unnamed

data class BrowserViewState(
    val url: String,
)
